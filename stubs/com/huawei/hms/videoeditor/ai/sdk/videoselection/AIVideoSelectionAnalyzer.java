// Stands in for the Huawei HMS video-editor SDK's AI video-selection analyzer (not served): the callback that
// receives the chosen timestamp.
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

public class AIVideoSelectionAnalyzer {
    public interface SelectionCallback {
        void onResult(long timestamp);
    }
}
