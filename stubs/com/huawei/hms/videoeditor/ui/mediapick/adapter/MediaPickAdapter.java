// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the media pick list's adapter, only its
// item click handler (OooO00o), which ui/fragment/MultiClickListener type 1 calls. The handler keeps the item
// tapped.
package com.huawei.hms.videoeditor.ui.mediapick.adapter;

import android.view.View;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;

public class MediaPickAdapter {
    public MediaData selected;

    public static void OooO00o(MediaPickAdapter adapter, MediaData item, View view) {
        adapter.selected = item;
    }
}
