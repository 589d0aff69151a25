/*
 * Routes a row's long press to the item binder registered for its view type in a
 * BaseBinderAdapter, passing the item and its data index; rows without data report the press as
 * not consumed.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderItemLongClickListener(
    private val holder: BaseViewHolder,
    private val adapter: BaseBinderAdapter
) : View.OnLongClickListener {
    /**
     * The long click is reported as consumed when the binder handled it.
     */
    override fun onLongClick(v: View): Boolean {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        // With one header row, adapter position 3 becomes data index 2.
        val dataPosition = position - adapter.headerLayoutCount
        val binder = adapter.getItemBinder(holder.itemViewType)
        val data = adapter.data.getOrNull(dataPosition) ?: return false
        return binder.onLongClick(holder, v, data, dataPosition)
    }
}
