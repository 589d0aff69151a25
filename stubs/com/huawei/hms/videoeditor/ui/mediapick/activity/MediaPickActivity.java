// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the media pick page, only its click
// handler (OooOo), which app/pay/ViewClickListener kind 14 calls. The handler keeps the id of the view last
// tapped.
package com.huawei.hms.videoeditor.ui.mediapick.activity;

import android.view.View;
import android.app.Activity;

public class MediaPickActivity extends Activity {
    public int clickedViewId = View.NO_ID;

    public static void OooOo(MediaPickActivity activity, View view) {
        activity.clickedViewId = view.getId();
    }
}
