// Stands in for BRV (com.drake.brv, a JitPack-only RecyclerView library, not served): its HoverGridLayoutManager.
package com.drake.brv.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A GridLayoutManager whose scrolling can be switched off. */
public class HoverGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public HoverGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public HoverGridLayoutManager setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
        return this;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
