// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its "exit editing?" dialog. Its button
// handlers (OooO00o, which app/listeners/MultiActionClickListener calls, and OooO0O0, which
// androidx/navigation/ui/OooO0o_2 kind 2 calls) close the dialog and tell the listener.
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

    public static void OooO0O0(AdvanceExitDialog dialog, OnClickListener listener, View view) {
        dialog.dismiss();
        listener.onClick(view);
    }
}
