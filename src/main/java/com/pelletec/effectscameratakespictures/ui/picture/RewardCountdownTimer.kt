/*
 * Counts down on the reward dialog, updating its button text each second. At the end it closes the
 * dialog and shows a reward ad whose callback runs PhotoUnlockAction.
 */
package com.pelletec.effectscameratakespictures.ui.picture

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
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogRewardBinding>,
    private val activity: PictureActivity
) : CountDownTimer(5100, 1000) {

    override fun onFinish() {
        dialog?.dismiss()

        TopOnRewardAdLoader.showRewardAd(
            bindDialog.requireActivity(),
            "YOUR_REWARD_AD_ID",
            "reward_ad",
            AdUnitIds.rewardUnitId,
            AdPlacementConstantsB.rewardPlacementId,
            false,
            AdFallbackConfig.fallbackConfig,
            AdRewardCallback(PhotoUnlockAction(activity))
        )
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so the label shows whole seconds left.
        binding.rewadShiping.setText("观看视频解锁(" + (millisUntilFinished / 1000) + "S)")
    }
}
