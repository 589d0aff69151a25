// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the filter panel. Its seek-bar touch
// handler (Oooo000) keeps whether the strength bar is being touched.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import androidx.fragment.app.Fragment;

public class FilterPanelFragment extends Fragment {
    public boolean seekBarTouched;

    public static void Oooo000(FilterPanelFragment fragment, boolean touched) {
        fragment.seekBarTouched = touched;
    }
}
