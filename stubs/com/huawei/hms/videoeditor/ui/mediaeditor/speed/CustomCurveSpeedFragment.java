// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its curve speed panel, only its click handler (OooOoO0),
// which ui/fragment/ClickDispatcher kind 13 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.speed;

import android.view.View;
import androidx.fragment.app.Fragment;

public class CustomCurveSpeedFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOoO0(CustomCurveSpeedFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
