// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): one tab of the editor's bottom menu,
// as ui/dialog/MultiActionClickListener's last kind passes it to EditMenuFirstLayout. No member is called.
package com.huawei.hms.videoeditor.ui.common.view.tab.bottom;

public class TabBottomInfo<T> {
}
