// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the staggered grid layout manager of
// its template lists, a plain StaggeredGridLayoutManager.
package com.huawei.hms.videoeditor.ui.common.view.decoration;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
