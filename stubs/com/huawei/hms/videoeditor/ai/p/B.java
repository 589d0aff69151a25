// Stands in for the Huawei HMS video-editor SDK's AI part (not served): its result handler a(holder, timestamp)
// stores the timestamp that a video-selection analysis reports in the holder.
package com.huawei.hms.videoeditor.ai.p;

public class B {
    public static void a(z holder, long timestamp) {
        holder.selectedTimestamp = timestamp;
    }
}
