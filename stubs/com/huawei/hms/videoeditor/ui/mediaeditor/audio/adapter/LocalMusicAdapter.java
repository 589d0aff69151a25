// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the local music list's adapter, only its
// row click handler (OooO0O0), which ui/dialog/MultiActionClickListener kind 2 calls. The handler keeps the item
// tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.audio.adapter;

import android.view.View;
import com.huawei.hms.videoeditor.ui.common.bean.AudioData;

public class LocalMusicAdapter {
    public AudioData selected;

    public static void OooO0O0(LocalMusicAdapter adapter, AudioData item, View view) {
        adapter.selected = item;
    }
}
