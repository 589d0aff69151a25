// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its progress dialog, only its click handler
// (OooO00o) and listener type, which ui/activity/ClickDispatcher's other kinds call. The handler keeps the listener
// and the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CommonProgressDialog extends Dialog {
    public interface OnClickListener {
    }

    public OnClickListener clickListener;
    public int clickedViewId = View.NO_ID;

    public CommonProgressDialog(Context context) {
        super(context);
    }

    public static void OooO00o(CommonProgressDialog dialog, OnClickListener listener, View view) {
        dialog.clickListener = listener;
        dialog.clickedViewId = view.getId();
    }
}
