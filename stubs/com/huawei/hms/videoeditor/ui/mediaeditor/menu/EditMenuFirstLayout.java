// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the editor's first-level menu, only its
// tab click handler (OooO00o), which ui/dialog/MultiActionClickListener's last kind calls. The handler keeps the
// tab tapped.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import com.huawei.hms.videoeditor.ui.common.view.tab.bottom.TabBottomInfo;

public class EditMenuFirstLayout extends LinearLayout {
    public TabBottomInfo<?> selected;

    public EditMenuFirstLayout(Context context) {
        super(context);
    }

    public static void OooO00o(EditMenuFirstLayout layout, TabBottomInfo<?> info, View view) {
        layout.selected = info;
    }
}
