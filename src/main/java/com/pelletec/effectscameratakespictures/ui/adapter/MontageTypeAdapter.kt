/*
 * Lists montage layout choices. Tapping one writes it into the shared LiveData through
 * ItemClickHandler in layout-switch mode, and every row also receives that same LiveData as its vm
 * binding.
 */
package com.pelletec.effectscameratakespictures.ui.adapter

import androidx.lifecycle.MutableLiveData

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.entity.LayoutConfig

class MontageTypeAdapter(
    currentConfigLiveData: MutableLiveData<LayoutConfig>
) : CommonAdapter<LayoutConfig>(
    BR.item,
    itemCallback = object : ItemCallbackWithData<LayoutConfig>() {
        override fun areItemsTheSame(oldItem: LayoutConfig, newItem: LayoutConfig): Boolean {
            // Identity is the column value alone, so the diff treats two configs with equal column
            // as the same item.
            return oldItem.column == newItem.column
        }

        override fun areContentsTheSame(oldItem: LayoutConfig, newItem: LayoutConfig): Boolean {
            return oldItem == newItem
        }
    },
    itemClickListener = ItemClickHandler(currentConfigLiveData, ItemClickHandler.MODE_LAYOUT_SWITCH),
    otherBindings = mapOf(BR.vm to currentConfigLiveData)
) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_montage_type
    }

}
