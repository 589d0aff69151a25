// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its clip animation panel, only its click handler (OooOoOO),
// which ui/fragment/ClickDispatcher kind 7 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;

public class AnimationPanelFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOoOO(AnimationPanelFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
