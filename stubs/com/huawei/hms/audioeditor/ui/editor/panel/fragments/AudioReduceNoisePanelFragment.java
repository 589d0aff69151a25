// Stands in for the Huawei HMS audio-editor SDK's UI kit (not served): its noise-reduction panel, only its click handler (OooOo),
// which ui/fragment/ClickDispatcher kind 2 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

public class AudioReduceNoisePanelFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOo(AudioReduceNoisePanelFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
