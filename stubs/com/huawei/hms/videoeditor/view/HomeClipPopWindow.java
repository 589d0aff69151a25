// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the home page's clip pop-up window, only
// its click handler (OooO0Oo), which app/pay/ViewClickListener's last kind calls. A tap closes the pop-up.
package com.huawei.hms.videoeditor.view;

import android.view.View;
import android.widget.PopupWindow;

public class HomeClipPopWindow extends PopupWindow {
    public static void OooO0Oo(HomeClipPopWindow window, View view) {
        window.dismiss();
    }
}
