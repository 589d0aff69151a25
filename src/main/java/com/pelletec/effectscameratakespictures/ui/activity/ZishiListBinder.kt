/*
 * Replaces the Zishi dialog list's models with each new list; if the RecyclerView has no
 * BindingAdapter, it throws NullPointerException instead of skipping.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.drake.brv.BindingAdapter
import com.pelletec.effectscameratakespictures.databinding.DialogZishiBinding

class ZishiListBinder(private val binding: DialogZishiBinding) : (MutableList<*>) -> Unit {
    override fun invoke(list: MutableList<*>) {
        val bindingAdapter = binding.rv.adapter as? BindingAdapter
            ?: throw NullPointerException("RecyclerView without BindingAdapter")
        bindingAdapter.models = list
    }
}
