/*
 * Runnable whose OooO0Oo picks the work. With 0, it passes a VideoCapture and its saved-video
 * callback to VideoCapture.OooO0O0. With any other value, it reads the last completely visible
 * position of each span of a staggered grid and then the load-more adapter's item count. The two
 * stored objects are cast at run time, so a pair that does not match the chosen branch throws
 * ClassCastException.
 */
package androidx.camera.core

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import loadmore.LoadMoreHelper

/**
 * Runs a deferred action; [OooO0Oo] selects which one.
 */
class o0O0ooO_2(
    val OooO0Oo: Int,
    val OooO0o0: Any,
    val OooO0o: Any,
) : Runnable {
    override fun run() {
        when (OooO0Oo){
            0 -> VideoCapture.OooO0O0(
                OooO0o0 as VideoCapture,
                OooO0o as VideoCapture.OnVideoSavedCallback
            )
            else -> {
                val layoutManager = OooO0o0 as RecyclerView.LayoutManager
                val helper = OooO0o as LoadMoreHelper
                // The layout manager must be a StaggeredGridLayoutManager. The array gets one slot
                // per span for findLastCompletelyVisibleItemPositions to fill.
                val layoutManager1 = layoutManager as StaggeredGridLayoutManager
                val spanCount = layoutManager1.spanCount
                val lastVisiblePositionEachRow = IntArray(spanCount)
                layoutManager1.findLastCompletelyVisibleItemPositions(
                    lastVisiblePositionEachRow
                )
                // Largest completely visible position over all spans
                if (spanCount != 0) {
                    var lastVisibleItem = -1
                    for (i in 0 until spanCount) {
                        if (lastVisiblePositionEachRow[i] > lastVisibleItem) {
                            lastVisibleItem = lastVisiblePositionEachRow[i]
                        }
                    }
                }
                helper.adapter.itemCount
            }
        }

    }

}
