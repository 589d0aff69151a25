/*
 * Reward-ad completion callback that marks the result view model as VIP-checked.
 */
package com.pelletec.effectscameratakespictures.ui.activity

internal class RewardAdAction(
    private val activity: ImageMattingResultActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.isVipChecked = true
    }
}
