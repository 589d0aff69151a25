/*
 * Handles a row long press by looking up the MultiProviderItemHelper registered for the row's view
 * type when the press happens, instead of holding a fixed provider.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.helper.MultiProviderItemHelper
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SparseProviderLongClickListener(
    private val holder: BaseViewHolder,
    private val adapter: BaseProviderMultiAdapter<*>,
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        // The provider is cast to MultiProviderItemHelper and then forced non-null, so each view
        // type using this listener must have such a provider registered.
        val ifAdapterAndType =
            adapter.getItemProvider(holder.itemViewType) as MultiProviderItemHelper?
        val dataPosition = position - adapter.headerLayoutCount
        val data = adapter.data.get(position - adapter.headerLayoutCount)
        // The long click is reported as consumed when the provider handled it.
        return ifAdapterAndType!!.onLongClick(
            holder,
            v,
            data,
            dataPosition
        )
    }
}
