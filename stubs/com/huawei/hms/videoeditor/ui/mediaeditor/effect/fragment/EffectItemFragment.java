// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): one page of the effect panel, only its click handler (OooOo0o), which
// app/pay/ViewClickListener kind 10 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;

public class EffectItemFragment extends Fragment {
    public int clickedViewId = View.NO_ID;

    public static void OooOo0o(EffectItemFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }
}
