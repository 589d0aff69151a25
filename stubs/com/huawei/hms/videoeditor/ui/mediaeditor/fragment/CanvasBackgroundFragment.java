// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its canvas background panel, only its click handler (OooOoo0),
// which ui/fragment/ClickDispatcher kind 10 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;

public class CanvasBackgroundFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOoo0(CanvasBackgroundFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
