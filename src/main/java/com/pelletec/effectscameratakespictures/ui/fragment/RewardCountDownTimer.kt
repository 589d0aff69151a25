/*
 * Counts down five seconds on the reward dialog and updates the button label on each tick. When
 * the countdown finishes, it requests a reward ad and dismisses the dialog. Earning the reward
 * runs UnlockRewardAction, which sets isReady on the fragment's view model. If the timer is
 * cancelled first, as the close button does, onFinish never runs and no ad is requested.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.app.Dialog
import android.os.CountDownTimer
import com.welsalia.common.topon.TopOnRewardAdLoader
import com.pelletec.effectscameratakespictures.data.constant.AdFallbackConfig
import com.pelletec.effectscameratakespictures.data.constant.AdPlacementConstantsB
import com.pelletec.effectscameratakespictures.data.constant.AdRewardCallback
import com.pelletec.effectscameratakespictures.data.constant.AdUnitIds
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.pelletec.effectscameratakespictures.viewmodel.FilterListViewModel
import com.rainy.dialog.CommonBindDialog

class RewardCountDownTimer(
    val binding: DialogRewardBinding,
    val bindDialog: CommonBindDialog<DialogRewardBinding>,
    val rewardDialog: Dialog?,
    val fragment: FilterFragment
) : CountDownTimer(5 * 1000, 1000) {
    override fun onFinish() {
        TopOnRewardAdLoader.showRewardAd(bindDialog.requireActivity(), "YOUR_REWARD_AD_ID", "reward_ad", AdUnitIds.rewardUnitId, AdPlacementConstantsB.rewardPlacementId, false, AdFallbackConfig.fallbackConfig, AdRewardCallback(
            UnlockRewardAction(fragment)
        ))
        // The ad is requested through bindDialog's activity before the dialog closes; if
        // rewardDialog is null, the safe call skips the dismiss.
        rewardDialog?.dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the remaining time: 4999 ms shows 4 and 1000 ms shows 1.
        binding.rewadShiping.setText("观看视频解锁(${millisUntilFinished / 1000}S)")
    }

    class UnlockRewardAction(private val fragment: FilterFragment) : () -> Unit {
        override fun invoke() {
            // Once isReady is true, VipCheckAction skips the reward dialog and goes straight to
            // the storage permission step.
            fragment.viewModel.isReady = true
        }
    }
}
