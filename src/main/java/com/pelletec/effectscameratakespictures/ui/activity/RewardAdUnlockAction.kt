/*
 * Sets the activity's dialogShown flag to true when run as the reward ad callback.
 */
package com.pelletec.effectscameratakespictures.ui.activity

/**
 * 奖励激励广告回调后触发的操作。
 */
class RewardAdUnlockAction(
    private val activity: ImageResultActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.dialogShown = true
    }
}
