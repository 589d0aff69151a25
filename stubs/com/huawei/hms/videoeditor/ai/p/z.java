// Stands in for the Huawei HMS video-editor SDK's AI part (not served): the holder of a video-selection
// analysis, which keeps the timestamp the analyzer chose.
package com.huawei.hms.videoeditor.ai.p;

public class z {
    public long selectedTimestamp = -1L;
}
