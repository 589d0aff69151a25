// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its local music page, only its click handler (OooOo),
// which ui/fragment/ClickDispatcher kind 8 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;

public class MusicLocalFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOo(MusicLocalFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
