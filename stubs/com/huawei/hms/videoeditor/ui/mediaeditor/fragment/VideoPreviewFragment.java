// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the editor's preview, only its click handler (OooOo), which
// app/pay/ViewClickListener kind 13 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;

public class VideoPreviewFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOo(VideoPreviewFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
