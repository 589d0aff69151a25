// Stands in for the Huawei HMS video-editor SDK's editor (not served): the callback told when a seek has finished.
package com.huawei.hms.videoeditor.sdk;

public class HuaweiVideoEditor {
    public interface SeekCallback {
        void onSeekFinished();
    }
}
