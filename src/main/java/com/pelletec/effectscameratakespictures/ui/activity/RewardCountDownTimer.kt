/*
 * Drives the reward dialog: it shows a countdown on the dialog's button text and, when the
 * countdown ends, requests a reward ad for the result activity and closes the dialog. Nothing
 * happens until the caller calls start() on the timer.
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

/**
 * 激励广告播放倒计时：每秒刷新文字，结束后展示并解锁激励广告、关闭弹窗
 */
class RewardCountDownTimer(
    val binding: DialogRewardBinding,
    val activity: ImageMattingResultActivity,
    val dialog: Dialog?
) : CountDownTimer(5000, 1000) {

    override fun onFinish() {
        // The unlock flag is set only inside the callback passed to AdRewardCallback (RewardAdAction), not
        // when the countdown ends.
        TopOnRewardAdLoader.showRewardAd(
            activity,
            "YOUR_REWARD_AD_ID",
            "reward_ad",
            AdUnitIds.rewardUnitId,
            AdPlacementConstantsB.rewardPlacementId,
            false,
            AdFallbackConfig.fallbackConfig,
            AdRewardCallback(RewardAdAction(activity))
        )
        // The dialog is dismissed right after the show request returns, without waiting for the
        // ad. A null dialog is simply skipped.
        dialog?.dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Division truncates, so 4999 ms remaining shows 4S and 999 ms shows 0S.
        binding.rewadShiping.text = "观看视频解锁(" + (millisUntilFinished / 1000) + "S)"
    }
}
