// Stands in for the Huawei HMS audio-editor SDK's UI kit (not served): the copy panel, only its click handler (OooOoO0), which
// app/pay/ViewClickListener kind 6 calls, and OooOoO, which ui/fragment/ClickDispatcher kind 2 calls. Each handler
// keeps the id of the view last tapped.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

public class AudioCopyPanelFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOoO0(AudioCopyPanelFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }

    public static void OooOoO(AudioCopyPanelFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
