/*
 * Shows TemplateData rows in the item_home_template layout and forwards a tapped row's item to a
 * callback that the screen assigns.
 */
package com.pelletec.effectscameratakespictures.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.ItemHomeTemplateBinding
import com.pelletec.effectscameratakespictures.entity.TemplateData

class TemplateAdapter2: BaseQuickAdapter<TemplateData, BaseDataBindingHolder<ItemHomeTemplateBinding>>(R.layout.item_home_template) {
    /** Where a tapped row's template goes (its screen sets it); unset, a tap does nothing. */
    var actionRouter: ((TemplateData) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemHomeTemplateBinding>, item: TemplateData) {
        holder.dataBinding?.data = item
        // The lambda reads actionRouter on each tap, so a router set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener { actionRouter?.invoke(item) }
    }
}
