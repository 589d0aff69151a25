// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its object panel, only its click handler (OooOo),
// which ui/fragment/ClickDispatcher kind 12 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;

public class ObjectFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOo(ObjectFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
