/*
 * Counts down five seconds on the reward dialog, updating its button label each second, then shows
 * a reward ad and closes the dialog. The ad's reward callback wraps MarkRewardUnlockedAction,
 * which sets viewModel.isUnlockedResult on the fragment.
 */
package com.pelletec.effectscameratakespictures.ui.waterclean

import android.app.Dialog
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.TopOnRewardAdLoader
import com.pelletec.effectscameratakespictures.data.constant.AdFallbackConfig
import com.pelletec.effectscameratakespictures.data.constant.AdPlacementConstantsB
import com.pelletec.effectscameratakespictures.data.constant.AdRewardCallback
import com.pelletec.effectscameratakespictures.data.constant.AdUnitIds
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class RewardCountdownTimer(
    private val binding: DialogRewardBinding,
    private val commonDialog: CommonBindDialog<DialogRewardBinding>,
    private val dialog: Dialog?,
    private val fragment: WaterCleanFragment
) : CountDownTimer(5 * 1000L, 1000) {

    /**
     * Whole seconds are truncated, so 4999 ms left shows as 4S.
     */
    override fun onTick(millisUntilFinished: Long) {
        // 每秒执行一次，更新 UI
        binding.rewadShiping.text = "观看视频解锁(" + millisUntilFinished / 1000 + "S)"
    }

    override fun onFinish() {
        // 倒计时结束
        val activity: FragmentActivity = commonDialog.requireActivity()
        TopOnRewardAdLoader.showRewardAd(
            activity,
            "YOUR_REWARD_AD_ID",
            "reward_ad",
            AdUnitIds.rewardUnitId,
            AdPlacementConstantsB.rewardPlacementId,
            false,
            AdFallbackConfig.fallbackConfig,
            AdRewardCallback(MarkRewardUnlockedAction(fragment)),
        )
        // The dialog closes as soon as the ad is requested, not when the reward arrives.
        dialog?.dismiss()
    }
}
