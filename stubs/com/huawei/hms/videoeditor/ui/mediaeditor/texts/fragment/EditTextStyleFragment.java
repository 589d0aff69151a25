// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the text-style panel's page holder. Its
// seek-bar touch handler (SetTypeHolder.OooO00o) keeps whether the bar is being touched.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment;

import androidx.fragment.app.Fragment;

public class EditTextStyleFragment extends Fragment {
    public static class ViewPagerAdapter {
        public static class SetTypeHolder {
            public boolean seekBarTouched;

            public static void OooO00o(SetTypeHolder holder, boolean touched) {
                holder.seekBarTouched = touched;
            }
        }
    }
}
