/*
 * Shows TemplateData rows in the item_horizontal_template layout and hands each row's item to its
 * data binding, with no click handling of its own.
 */
package com.pelletec.effectscameratakespictures.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.ItemHorizontalTemplateBinding
import com.pelletec.effectscameratakespictures.entity.TemplateData

class HorizontalTemplateAdapter: BaseQuickAdapter<TemplateData, BaseDataBindingHolder<ItemHorizontalTemplateBinding>>(R.layout.item_horizontal_template) {
    override fun convert(holder: BaseDataBindingHolder<ItemHorizontalTemplateBinding>, item: TemplateData) {
        // If the holder has no binding, nothing is set for this row.
        holder.dataBinding?.m = item
    }
}
