// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the camera preview's beauty panel. Its
// selection handler (OooOoO0) keeps the chosen beauty's position and name.
package com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment;

import androidx.fragment.app.Fragment;

public class PreviewBeautyFragment extends Fragment {
    public int selectedPosition = -1;
    public String selectedName;

    public static void OooOoO0(PreviewBeautyFragment fragment, int position, String name) {
        fragment.selectedPosition = position;
        fragment.selectedName = name;
    }
}
