/*
 * Routes a View click to one of three actions chosen by kind, casting first and second to the
 * objects that branch needs. Kind 0 forwards to NavigationUI, kind 1 closes an ad view, and any
 * other kind sends a list item click to its adapter's item provider. If a kind is paired with the
 * wrong objects, the click throws ClassCastException.
 */
package androidx.navigation.ui

import android.view.View
import androidx.navigation.NavController
import com.welsalia.common.widget.AhzyAuditAdView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OooO0O0_2(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> NavigationUI.OooO0o(first as NavController, second as AppBarConfiguration, view)
            1 -> {
                val adView = first as AhzyAuditAdView
                val closeCallback = second as Function0<*>
                // The ad view's job is cancelled, or skipped when it is null, before the close
                // callback runs, so the callback always sees a stopped job.
                adView.job?.cancel()
                closeCallback.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val viewHolder = first as BaseViewHolder
                val adapter = second as BaseProviderMultiAdapter<*>
                val position = viewHolder.bindingAdapterPosition
                // -1 is RecyclerView's NO_POSITION, for example a holder already removed from the
                // adapter; such a click reaches no provider but is still tracked below.
                if (position != -1) {
                    // looks up the item provider and the data item for the clicked position and
                    // passes the click to the provider
                    @Suppress("UNCHECKED_CAST")
                    val anyAdapter = adapter as BaseProviderMultiAdapter<Any>
                    anyAdapter.getItemProvider(viewHolder.itemViewType)
                        ?.onClick(viewHolder, view ?: viewHolder.itemView, anyAdapter.data[position], position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
