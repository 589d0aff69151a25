// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its seek bar's touch listener.
package com.huawei.hms.videoeditor.ui.mediaeditor.preview.view;

public class MySeekBar {
    public interface TouchListener {
        void isTouch(boolean touched);
    }
}
