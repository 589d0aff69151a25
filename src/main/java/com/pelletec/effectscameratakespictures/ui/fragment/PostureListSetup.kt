/*
 * Sets up the posture list so that ImageNewBean items render with item_posture, and taps on each
 * item's card_bg view go to an ImageClickHandler bound to the same fragment.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.entity.ImageNewBean

internal class PostureListSetup(private val fragment: PostureFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<ImageNewBean>(R.layout.item_posture)
        adapter.onClick(R.id.card_bg, block = ImageClickHandler(fragment))
    }
}
