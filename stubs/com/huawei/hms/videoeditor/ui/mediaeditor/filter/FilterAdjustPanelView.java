// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the filter adjust panel view, only its
// click handler (OooOoO0), which app/pay/ViewClickListener kind 11 calls. The handler keeps the id of the view
// last tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class FilterAdjustPanelView extends FrameLayout {
    public int clickedViewId = View.NO_ID;

    public FilterAdjustPanelView(Context context) {
        super(context);
    }

    public static void OooOoO0(FilterAdjustPanelView panel, View view) {
        panel.clickedViewId = view.getId();
    }
}
