/*
 * Removes one media item from a MontageAdapter's LiveData list when its delete button is tapped,
 * then tells the adapter which row went.
 */
package com.pelletec.effectscameratakespictures.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding

import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MontageDeleteListener(
    private val adapter: MontageAdapter,
    private val holder: BaseViewHolder<ViewDataBinding>,
    private val media: LocalMedia
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.mediaList.value = adapter.mediaList.value?.apply { remove(media) }
        // The position is read from the holder at click time, so it reflects any moves since
        // binding.
        adapter.notifyItemRemoved(holder.adapterPosition)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
