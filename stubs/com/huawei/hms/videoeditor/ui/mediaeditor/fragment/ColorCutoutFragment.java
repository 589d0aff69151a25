// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its colour cut-out panel, only its click handler (OooOo0o),
// which ui/fragment/ClickDispatcher kind 11 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;

public class ColorCutoutFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOo0o(ColorCutoutFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
