// Stand-in for the picker library's folder (album) popup (Matisse's album list, com.zhihu.android:matisse,
// not served) that app/picker/ui/FolderItemClickListener closes and forwards from: a modal list popup of
// the folders, whose row taps go through FolderItemClickListener (popup dismissed, then the folder
// listener told). The list's adapter and anchor are set on popupWindow itself.
package app.picker.ui;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

public class FolderPopup {
    public final ListPopupWindow popupWindow;
    public AdapterView.OnItemSelectedListener selectedListener;

    public FolderPopup(Context context) {
        popupWindow = new ListPopupWindow(context);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new FolderItemClickListener(this));
    }
}
