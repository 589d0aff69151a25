// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the graffiti manager. Its eraser handler
// (OooO0O0) counts the eraser changes it is told of.
package com.huawei.hms.videoeditor.ui.mediaeditor.graffiti;

public class GraffitiManager {
    public int eraserChanges;

    public static void OooO0O0(GraffitiManager manager) {
        manager.eraserChanges++;
    }
}
