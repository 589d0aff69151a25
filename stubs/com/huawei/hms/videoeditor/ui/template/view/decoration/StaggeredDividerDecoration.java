// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the spacing of its staggered template
// grid: [space] between columns and below each item, [edge] at the grid's left and right sides, every column
// equally wide.
package com.huawei.hms.videoeditor.ui.template.view.decoration;

import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDividerDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    private final int edge;

    public StaggeredDividerDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // Each column gives up the same share of the width to the edges and gaps.
        int share = (2 * edge + (spanCount - 1) * space) / spanCount;
        int left = edge + spanIndex * (space - share);
        outRect.set(left, 0, share - left, space);
    }
}
