/*
 * Marks the activity as initialized; RewardCountdownTimer passes it to AdRewardCallback.
 */
package com.pelletec.effectscameratakespictures.ui.picture

class PhotoUnlockAction(private val activity: PictureActivity) : Function0<Unit> {
    override fun invoke() {
        activity.initialized = true
    }
}
