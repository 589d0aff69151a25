// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): one picked media item, as
// ui/fragment/MultiClickListener type 1 passes it to MediaPickAdapter. No member is called.
package com.huawei.hms.videoeditor.ui.common.bean;

public class MediaData {
}
