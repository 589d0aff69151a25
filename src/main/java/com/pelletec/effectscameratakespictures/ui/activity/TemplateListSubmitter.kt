/*
 * Replaces the rows of the dialog's rvTemplate list with the given templates.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.drake.brv.BindingAdapter
import com.pelletec.effectscameratakespictures.databinding.DialogKoutuBinding

class TemplateListSubmitter(
    private val binding: DialogKoutuBinding
) : (List<*>) -> Unit {
    override fun invoke(templates: List<*>) {
        // Throws NullPointerException when the list has no adapter, or one that is not a
        // BindingAdapter.
        val adapter = binding.rvTemplate.adapter as? BindingAdapter
            ?: throw NullPointerException("RecyclerView without BindingAdapter")
        adapter.models = templates
    }
}
