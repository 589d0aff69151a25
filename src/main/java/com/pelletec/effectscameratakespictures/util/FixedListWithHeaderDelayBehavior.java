/*
 * AppBarLayout behavior that ends fling-driven nested scrolling once the app bar reaches either
 * end. After the default handling in both pre-scroll and scroll, a TYPE_NON_TOUCH scroll is
 * stopped in two cases. One is a negative dy while the bar is fully expanded (offset 0); the other
 * is a positive dy while it is fully collapsed (offset equal to minus the total scroll range).
 */
package com.pelletec.effectscameratakespictures.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixedListWithHeaderDelayBehavior
    extends AppBarLayout.Behavior {

    public FixedListWithHeaderDelayBehavior() {
    }

    /**
     * CoordinatorLayout uses this two-argument form when the behavior is named in layout XML.
     */
    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs
    ) {
        super(context, attrs);
    }


    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        // Only non-touch scrolls, such as flings, are checked; finger drags pass through
        // unchanged.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int m = getTopAndBottomOffset();
            // Example: with a total scroll range of 300, an offset of -300 and a dy of 15 during a
            // fling stops the fling, as does a negative dy at offset 0.
            if (dy < 0 && m == 0 || (dy > 0 && m == -appBarLayout.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        AppBarLayout abl = (AppBarLayout) child;
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int m = getTopAndBottomOffset();
            // Same end check as the pre-scroll, but applied to the distance the target consumed.
            if (dyConsumed < 0 && m == 0 || (dyConsumed > 0 && m == -abl.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }


}
