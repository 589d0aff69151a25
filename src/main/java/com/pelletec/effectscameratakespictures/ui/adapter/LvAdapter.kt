/*
 * Supplies TemplateData rows to a list that uses the item_home_lv layout, through the same
 * BaseQuickAdapter convert hook as the other template adapters in this package.
 */
package com.pelletec.effectscameratakespictures.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.ItemHomeLvBinding
import com.pelletec.effectscameratakespictures.entity.TemplateData

class LvAdapter: BaseQuickAdapter<TemplateData, BaseDataBindingHolder<ItemHomeLvBinding>>(R.layout.item_home_lv)  {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeLvBinding>, item: TemplateData) {
        val binding = holder.dataBinding
    }
}
