// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the cover image editor, only its click handler (OooOoO0), which
// app/pay/ViewClickListener kind 9 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.cover;

import android.view.View;
import androidx.fragment.app.Fragment;

public class CoverImageEditFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOoO0(CoverImageEditFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
