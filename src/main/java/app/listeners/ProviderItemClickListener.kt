/*
 * Forwards a row click in a BaseProviderMultiAdapter to the given MultiProviderItemHelper, passing
 * the item at the header-adjusted data index.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.helper.MultiProviderItemHelper
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderItemClickListener(
    private val holder: BaseViewHolder,
    private val adapter: BaseProviderMultiAdapter<*>,
    private val provider: MultiProviderItemHelper,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val dataPosition = position - adapter.headerLayoutCount
        // get is called without a range check, so the header-adjusted index is expected to name an
        // existing item.
        val data = adapter.data.get(position - adapter.headerLayoutCount)
        provider.onClick(holder, v, data, dataPosition)
    }
}
