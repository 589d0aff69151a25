// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its template home, only its click handler (OooOo0o),
// which ui/fragment/ClickDispatcher kind 14 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.template.module;

import android.view.View;
import androidx.fragment.app.Fragment;

public class TemplateHomeFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOo0o(TemplateHomeFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
