/*
 * Counts down five seconds in one-second ticks, showing the remaining seconds in the reward
 * dialog's text. When the count ends, it shows a TopOn reward ad and dismisses the dialog. The
 * ad's reward callback marks the preview activity as selected.
 */
package com.pelletec.effectscameratakespictures.crop.activity

import android.app.Dialog
import android.os.CountDownTimer
import com.welsalia.common.topon.TopOnRewardAdLoader
import com.pelletec.effectscameratakespictures.data.constant.AdFallbackConfig
import com.pelletec.effectscameratakespictures.data.constant.AdPlacementConstantsB
import com.pelletec.effectscameratakespictures.data.constant.AdRewardCallback
import com.pelletec.effectscameratakespictures.data.constant.AdUnitIds
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class RewardCountdownTimer(
    private val binding: DialogRewardBinding,
    private val bindDialog: CommonBindDialog<DialogRewardBinding>,
    private val dialog: Dialog?,
    private val previewActivity: PreviewActivity
) : CountDownTimer(5000L, 1000L) {

    override fun onFinish() {
        TopOnRewardAdLoader.showRewardAd(
            bindDialog.requireActivity(),
            "YOUR_AD_PLACEMENT_ID",
            "reward_ad",
            AdUnitIds.rewardUnitId,
            AdPlacementConstantsB.rewardPlacementId,
            false,
            AdFallbackConfig.fallbackConfig,
            AdRewardCallback { previewActivity.isSelected = true }
        )
        dialog?.dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4999 ms remaining shows 4S, not 5S.
        binding.rewadShiping.text = "观看视频解锁(" + millisUntilFinished / 1000 + "S)"
    }
}
