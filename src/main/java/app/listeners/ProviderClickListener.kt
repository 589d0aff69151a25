/*
 * Forwards a row click to a ProviderItemListener with the item and its data index after removing
 * header rows from the adapter position. Clicks on rows with no position or no item at that index
 * are dropped.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.provider.ProviderItemListener
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderClickListener(
    private val holder: BaseViewHolder,
    private val adapter: BaseBinderAdapter,
    private val provider: ProviderItemListener,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val dataPosition = position - adapter.headerLayoutCount
        val data = adapter.data.getOrNull(dataPosition) ?: return
        provider.onClick(holder, v, data, dataPosition)
    }
}
