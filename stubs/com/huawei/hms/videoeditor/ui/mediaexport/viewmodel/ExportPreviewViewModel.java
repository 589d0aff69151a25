// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the export preview's view model. Its seek
// handler (OooO0O0) notes that the preview's seek has finished.
package com.huawei.hms.videoeditor.ui.mediaexport.viewmodel;

import androidx.lifecycle.ViewModel;

public class ExportPreviewViewModel extends ViewModel {
    public boolean seekFinished;

    public static void OooO0O0(ExportPreviewViewModel model) {
        model.seekFinished = true;
    }
}
