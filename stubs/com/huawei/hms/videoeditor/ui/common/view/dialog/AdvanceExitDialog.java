// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its "exit editing?" dialog. Its button
// handler (OooO00o) closes the dialog and tells the listener.
package com.huawei.hms.videoeditor.ui.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AdvanceExitDialog extends Dialog {
    public interface OnClickListener {
        void onClick(View view);
    }

    public AdvanceExitDialog(Context context) {
        super(context);
    }

    public static void OooO00o(AdvanceExitDialog dialog, OnClickListener listener, View view) {
        dialog.dismiss();
        listener.onClick(view);
    }
}
