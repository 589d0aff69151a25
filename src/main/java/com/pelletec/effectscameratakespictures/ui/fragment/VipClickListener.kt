/*
 * One click listener with two roles, chosen by kind, and the meaning of arg1 and arg2 depends on
 * that choice. Kind 0 dismisses the dialog in arg1, leaves through VipFragment.exitToMain for the
 * fragment in arg2, and then reports the click to the auto-track helper. Any other kind forwards
 * the click by reflection to BannerAdapter's private item-click handler, with arg1 as the adapter
 * and arg2 as the view holder.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.adapter.BannerAdapter

class VipClickListener(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The casts run only on click, so a wrong type in arg1 or arg2 shows up as a
        // ClassCastException at that point. Only the kind 0 dialog may be null.
        when (kind) {
            0 -> {
                // 关闭弹窗并退出VIP页面
                (arg1 as Dialog?)?.dismiss()
                VipFragment.exitToMain(arg2 as VipFragment)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // 转发轮播图条目点击
            else -> BannerAdapter::class.java.getDeclaredMethod(
                "lambda\$onCreateViewHolder\$1", RecyclerView.ViewHolder::class.java, View::class.java
            ).apply { isAccessible = true }.invoke(
                arg1 as BannerAdapter<*, *>,
                arg2 as RecyclerView.ViewHolder,
                view
            )
        }
    }
}
