// Stands in for the Huawei HMS audio-editor SDK's UI kit (not served): the volume panel, only its click handler (OooOo), which
// app/pay/ViewClickListener kind 8 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

public class AudioVolumePanelFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOo(AudioVolumePanelFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
