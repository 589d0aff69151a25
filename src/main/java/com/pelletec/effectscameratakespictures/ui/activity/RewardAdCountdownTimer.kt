/*
 * Counts down five seconds in one-second ticks, showing the remaining seconds on the reward
 * button. When time is up, it shows a TopOn reward ad and dismisses the dialog. The ad callback
 * wraps RewardAdUnlockAction, which sets the activity's dialogShown flag.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.app.Dialog
import android.os.CountDownTimer
import com.welsalia.common.topon.TopOnRewardAdLoader
import com.pelletec.effectscameratakespictures.data.constant.AdFallbackConfig
import com.pelletec.effectscameratakespictures.data.constant.AdPlacementConstantsB
import com.pelletec.effectscameratakespictures.data.constant.AdRewardCallback
import com.pelletec.effectscameratakespictures.data.constant.AdUnitIds
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

/**
 * 奖励弹窗倒计时器（5秒），到点后请求激励视频广告并关闭弹窗。
 */
class RewardAdCountdownTimer(
    private val binding: DialogRewardBinding,
    private val bindDialog: CommonBindDialog<DialogRewardBinding>,
    private val rewardDialog: Dialog?,
    private val activity: ImageResultActivity
) : CountDownTimer((5 * 1000).toLong(), 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so a tick at 4999 ms shows 4S.
        binding.rewadShiping.text = "观看视频解锁(${millisUntilFinished / 1000}S)"
    }

    override fun onFinish() {
        // Uses the dialog's host activity as the context for showing the ad.
        TopOnRewardAdLoader.showRewardAd(
            bindDialog.requireActivity(),
            "YOUR_REWARD_AD_ID",
            "reward_ad",
            AdUnitIds.rewardUnitId,
            AdPlacementConstantsB.rewardPlacementId,
            false,
            AdFallbackConfig.fallbackConfig,
            AdRewardCallback(RewardAdUnlockAction(activity)),
        )
        // Dismisses the dialog as soon as the ad is requested, without waiting for the reward
        // result.
        rewardDialog?.dismiss()
    }
}
