/*
 * On a template row tap, starts TemplatePreviewActivity from the main activity with the row's
 * TemplateData, then dismisses the dialog when there is one.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.app.Dialog
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.pelletec.effectscameratakespictures.entity.TemplateData

class TemplateItemClickHandler(
    private val activity: MainAct,
    private val dialog: Dialog?,
) : (BindingViewHolder, Number) -> Unit {
    override fun invoke(bindingViewHolder: BindingViewHolder, number: Number) {
        TemplatePreviewActivity.start(
            activity,
            bindingViewHolder.getModel<TemplateData>(),
        )
        // The dismiss runs after the preview start has been requested.
        dialog?.dismiss()
    }
}
