// Stands in for the Huawei HMS audio-editor SDK's UI kit (not served): its voice-change panel, only its click handler (OooOoO),
// which ui/fragment/ClickDispatcher kind 4 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

public class AudioVoiceChangeFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOoO(AudioVoiceChangeFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
