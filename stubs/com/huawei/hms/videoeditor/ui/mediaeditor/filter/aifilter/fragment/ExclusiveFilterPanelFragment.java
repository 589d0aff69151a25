// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its exclusive filter panel, only its click handler (OooOoo0),
// which ui/fragment/ClickDispatcher kind 9 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;

public class ExclusiveFilterPanelFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOoo0(ExclusiveFilterPanelFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
