/*
 * Sets the activity's dialogShown flag to true each time it is invoked.
 */
package com.pelletec.effectscameratakespictures.ui.activity

class ImageResultFlagSetter(private val activity: ImageResultActivity) : () -> Unit {
    override fun invoke() {
        activity.dialogShown = true
    }
}
