// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): one local music item of the audio panel,
// as ui/dialog/MultiActionClickListener kind 2 passes it to LocalMusicAdapter. No member is called.
package com.huawei.hms.videoeditor.ui.common.bean;

public class AudioData {
}
