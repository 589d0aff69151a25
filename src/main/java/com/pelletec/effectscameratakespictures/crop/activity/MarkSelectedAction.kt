/*
 * Sets the preview activity's isSelected flag to true whenever invoked.
 */
package com.pelletec.effectscameratakespictures.crop.activity

class MarkSelectedAction(private val activity: PreviewActivity) : () -> Unit {
    override fun invoke() {
        activity.isSelected = true
    }
}
