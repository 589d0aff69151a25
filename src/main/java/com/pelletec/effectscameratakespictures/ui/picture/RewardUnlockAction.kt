/*
 * Marks the activity as initialized whenever invoked, as PhotoUnlockAction does.
 */
package com.pelletec.effectscameratakespictures.ui.picture

class RewardUnlockAction(private val activity: PictureActivity) : Function0<Unit> {
    override fun invoke() {
        activity.initialized = true
    }
}
