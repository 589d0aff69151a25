// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its template material replace page, only its click handler (OooOoO0),
// which ui/fragment/ClickDispatcher kind 15 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.template.module;

import android.view.View;
import androidx.fragment.app.Fragment;

public class VideoModuleReplaceFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOoO0(VideoModuleReplaceFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
