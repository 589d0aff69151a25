/*
 * Extensions that give a RecyclerView a vertical hover grid or a horizontal hover list with
 * scrolling enabled, or that attach a new BindingAdapter.
 */
package app.recycler.ext

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager

fun RecyclerView.setupGridLayout(spanCount: Int,) {
    layoutManager = HoverGridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false).apply {
        setScrollEnabled(true)
    }
}

fun RecyclerView.setupHoverLinearLayout() {
    layoutManager = HoverLinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
        setScrollEnabled(true)
        stackFromEnd = false
    }
}

fun RecyclerView.setupBindingAdapter(block: BindingAdapter.(RecyclerView) -> Unit) =
        BindingAdapter().apply {
            // The block configures the adapter before it is attached, and the adapter is returned.
            block(this, this@setupBindingAdapter)
            adapter = this
        }
