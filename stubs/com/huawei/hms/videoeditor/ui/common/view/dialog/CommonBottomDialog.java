// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its bottom dialog, only its click handler
// (OooO0O0), which ui/fragment/ClickDispatcher kind 5 calls. The handler keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CommonBottomDialog extends Dialog {
    public int clickedViewId = View.NO_ID;

    public CommonBottomDialog(Context context) {
        super(context);
    }

    public static void OooO0O0(CommonBottomDialog dialog, View view) {
        dialog.clickedViewId = view.getId();
    }
}
