package com.pelletec.effectscameratakespictures.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.ItemHomeTemplate2Binding
import com.pelletec.effectscameratakespictures.entity.TemplateData

class TemplateAdapter2: BaseQuickAdapter<TemplateData, BaseDataBindingHolder<ItemHomeTemplate2Binding>>(R.layout.item_home_template2) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeTemplate2Binding>, item: TemplateData) {
        // The safe call leaves the row unbound when the holder carries no data binding.
        holder.dataBinding?.data = item
    }
}
