/*
 * Routes a list-row click by a mode fixed at construction. Mode 0 writes the clicked LayoutConfig
 * into a LiveData. Mode 1 opens PictureActivity from a HomeFragment. Every other mode moves a
 * MouldFragment's category selection and pager to the clicked position. The target and item are
 * cast unchecked to what the mode needs, so a mismatched pair throws ClassCastException on click.
 */
package com.pelletec.effectscameratakespictures.ui.adapter

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData

import adapter.OnItemClickListener
import com.welsalia.base.util.ActivityNavigator
import com.pelletec.effectscameratakespictures.databinding.FragmentMouldBinding
import com.pelletec.effectscameratakespictures.entity.LayoutConfig
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.ui.fragment.HomeFragment
import com.pelletec.effectscameratakespictures.ui.mould.MouldFragment
import com.pelletec.effectscameratakespictures.ui.picture.PictureActivity
import com.huawei.hms.videoeditor.materials.HVEColumnInfo

class ItemClickHandler(
    private val target: Any,
    private val mode: Int
) : OnItemClickListener {

    companion object {
        const val MODE_LAYOUT_SWITCH = 0
        const val MODE_START_ACTIVITY = 1
    }

    override fun onItemClick(itemView: View, clickedView: View, item: Any, position: Int) {
        when (mode) {
            MODE_LAYOUT_SWITCH -> {
                (target as MutableLiveData<LayoutConfig>).value = item as LayoutConfig
            }
            MODE_START_ACTIVITY -> {
                // This cast only checks the type: an item that is not a RyLjTitleDTO throws before
                // any navigation happens.
                item as RyLjTitleDTO
                val navigator = ActivityNavigator(target as HomeFragment)
                // CLEAR_TOP with SINGLE_TOP reuses a PictureActivity already in the task instead
                // of stacking a second one.
                navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                navigator.startActivity(PictureActivity::class.java, null)
            }
            else -> {
                (target as MouldFragment).apply {
                    val columnInfo = item as HVEColumnInfo
                    viewModel.selectedIndex.value = position
                    (binding as FragmentMouldBinding).recyclerClassify
                        .adapter?.notifyDataSetChanged()
                    (binding as FragmentMouldBinding).viewPager2
                        .currentItem = position
                }
            }
        }
    }
}
