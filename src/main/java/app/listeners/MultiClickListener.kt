/*
 * Handles three click cases chosen by kind, casting holder and owner to the types each case needs.
 * Kind 0 forwards a row click to the item binder for its view type with the header-adjusted data
 * index. Kind 1 stops an activity timer, closes a dialog and opens the VIP page, and any other
 * kind handles a SweetDialog button.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ActivityNavigator
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletec.effectscameratakespictures.ui.fragment.MontageNewActivity
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.SweetDialog
import kotlin.jvm.internal.Ref

class MultiClickListener(private val kind: Int, private val holder: Any, private val owner: Any): View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewHolder = holder as BaseViewHolder
                val adapter = owner as BaseBinderAdapter
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val dataPosition = position - adapter.headerLayoutCount
                    val binder = adapter.getItemBinder(viewHolder.itemViewType)
                    // The click reaches the binder only when data has an item at that index, so a
                    // header row or a stale row does nothing.
                    if (adapter.data.getOrNull(dataPosition) != null) {
                        binder.onClick(viewHolder, v, adapter.data[dataPosition], dataPosition)
                    }
                }
            }
            1 -> {
                val activity = holder as MontageNewActivity
                val bindDialog = owner as Ref.ObjectRef<*>
                activity.timer?.cancel()
                (bindDialog.element as CommonBindDialog<*>?)?.dismissAllowingStateLoss()
                // open the VIP page with an empty source
                val navigator = ActivityNavigator(activity)
                navigator.putExtra("intent_vip_from", "")
                ActivityNavigator.startFragment(navigator, VipFragment::class.java)
            }

            else -> {
                // When dismissOnClick is set, the dialog closes before the button's callback runs;
                // the callback runs either way and may be null.
                val wrapper = holder as SweetDialog.SweetDialogWrapper
                val dialog = owner as SweetDialog
                if (wrapper.dismissOnClick) {
                    dialog.dialog?.dismiss()
                }
                wrapper.onClickListener?.invoke()
            }
        }
    }
}
