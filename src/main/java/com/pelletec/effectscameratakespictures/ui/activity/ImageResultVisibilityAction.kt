/*
 * Shows or hides the result image on ImageResultActivity from a Boolean; hiding uses INVISIBLE, so
 * the image keeps its layout space.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.view.View

class ImageResultVisibilityAction(private val activity: ImageResultActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            activity.mViewBinding.ivResult.visibility = View.VISIBLE
        } else {
            activity.mViewBinding.ivResult.visibility = View.INVISIBLE
        }
    }
}
