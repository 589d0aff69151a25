// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the graffiti panel, only its click handler (OooOoO), which
// app/pay/ViewClickListener kind 12 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;

public class GraffitiFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOoO(GraffitiFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
