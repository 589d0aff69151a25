// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its AI hair panel, only its click handler (OooOoOO),
// which ui/fragment/ClickDispatcher kind 6 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;

public class AiHairFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOoOO(AiHairFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
