// Stands in for the Huawei HMS audio-editor SDK's UI kit (not served): the material search panel, only its click handler (Oooo000), which
// app/pay/ViewClickListener kind 7 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

public class AudioMaterialSearchPanelFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void Oooo000(AudioMaterialSearchPanelFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
