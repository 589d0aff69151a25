/*
 * Counts down five seconds on the reward dialog. Each one-second tick rewrites the rewadShiping
 * label with the seconds left. On finish it dismisses the dialog and shows a TopOn reward ad from
 * the dialog's host activity. The ad callback wraps SetRewardUnlockedAction, which sets the
 * activity's timerRunning flag to true.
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
import com.rainy.dialog.CommonBindDialog

internal class RewardCountDownTimer2(
    val binding: DialogRewardBinding,
    val dialog: Dialog?,
    val bindDialog: CommonBindDialog<DialogRewardBinding>,
    val activity: MontageNewActivity
) : CountDownTimer(5000L, 1000L) {

    override fun onFinish() {
        // The dialog reference may be null, in which case only the bind dialog's activity is used
        // to show the ad.
        dialog?.dismiss()
        val hostActivity = bindDialog.requireActivity()
        val action = SetRewardUnlockedAction(activity)
        TopOnRewardAdLoader.showRewardAd(hostActivity, "YOUR_REWARD_PLACEMENT_ID", "reward_ad", AdUnitIds.rewardUnitId, AdPlacementConstantsB.rewardPlacementId, false, AdFallbackConfig.fallbackConfig, AdRewardCallback(action))
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4999 ms left shows 4 and 999 ms shows 0.
        binding.rewadShiping.text = "观看视频解锁(" + (millisUntilFinished / 1000) + "S)"
    }

    private class SetRewardUnlockedAction(private val activity: MontageNewActivity) : () -> Unit {
        override fun invoke() {
            activity.timerRunning = true
        }
    }
}
