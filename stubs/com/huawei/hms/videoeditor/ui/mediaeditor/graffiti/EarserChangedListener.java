// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the graffiti eraser's change listener.
package com.huawei.hms.videoeditor.ui.mediaeditor.graffiti;

public interface EarserChangedListener {
    void onChanged();
}
