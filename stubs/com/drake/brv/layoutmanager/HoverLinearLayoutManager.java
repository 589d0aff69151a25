// Stands in for BRV (com.drake.brv, a JitPack-only RecyclerView library, not served): its HoverLinearLayoutManager.
package com.drake.brv.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A LinearLayoutManager whose scrolling can be switched off. */
public class HoverLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public HoverLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public HoverLinearLayoutManager setScrollEnabled(boolean enabled) {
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
