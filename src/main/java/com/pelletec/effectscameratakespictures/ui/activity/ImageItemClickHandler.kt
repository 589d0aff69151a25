/*
 * Handles a tap on an image row: puts the tapped ImageNewBean's imgId in the main view model,
 * marks a listed image as chosen instead of a custom one, then closes the dialog if one exists.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.app.Dialog
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.pelletec.effectscameratakespictures.entity.ImageNewBean

class ImageItemClickHandler(
    private val activity: MainAct,
    private val dialog: Dialog?,
) : (BindingViewHolder, Number) -> Unit {
    override fun invoke(bindingViewHolder: BindingViewHolder, number: Number) {
        activity.getMainVM().imageId.value = bindingViewHolder.getModel<ImageNewBean>().imgId
        activity.getMainVM().useCustomImage.value = false
        activity.getMainVM().hasImage.value = true
        dialog?.dismiss()
    }
}
