// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the beauty list's selection listener.
package com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment;

public class PreviewBeautyAdapter {
    public interface OnBeautySelectedListener {
        void onBeautySelected(int position, String name);
    }
}
