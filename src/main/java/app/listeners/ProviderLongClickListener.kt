/*
 * Forwards a row long press in a BaseProviderMultiAdapter to the given MultiProviderItemHelper and
 * returns its answer as the consumed flag; a row with no adapter position returns false.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.helper.MultiProviderItemHelper
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderLongClickListener(
    private val holder: BaseViewHolder,
    private val adapter: BaseProviderMultiAdapter<*>,
    private val provider: MultiProviderItemHelper,
) :
    View.OnLongClickListener {
    /**
     * The long click is reported as consumed when the provider handled it.
     */
    override fun onLongClick(v: View): Boolean {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        val dataPosition = position - adapter.headerLayoutCount
        // The item is read with get and no range check, so the header-adjusted index must lie
        // inside data.
        val data = adapter.data.get(position - adapter.headerLayoutCount)
        return provider.onLongClick(holder, v, data, dataPosition)
    }
}
