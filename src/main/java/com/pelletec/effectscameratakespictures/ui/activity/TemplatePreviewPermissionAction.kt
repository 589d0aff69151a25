/*
 * When invoked, opens the picture selector from TemplatePreviewActivity, passing an OooOO0_2 built
 * from the activity and 3.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import app.picker.PictureSelectorHelper

class TemplatePreviewPermissionAction(private val activity: TemplatePreviewActivity) : () -> Unit {
    override fun invoke() {
        PictureSelectorHelper.open(activity, androidx.camera.core.impl.OooOO0_2(activity, 3))
    }
}
