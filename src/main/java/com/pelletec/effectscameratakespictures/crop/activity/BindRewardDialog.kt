/*
 * Configures a reward dialog as the setup lambda for CommonBindDialog. It sets the layout, an 80%
 * width scale and no dimming. Once the binding is ready, it starts a RewardCountdownTimer and
 * attaches the close, confirm and pay listeners to the binding.
 */
package com.pelletec.effectscameratakespictures.crop.activity

import com.welsalia.common.module.base.ConfirmClickListener
import com.welsalia.common.module.base.PayClickListener
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class BindRewardDialog(
    private val activity: PreviewActivity,
    private val closeClickListener: WechatClickListener,
    private val confirmClickListener: ConfirmClickListener,
    private val confirmPayClickListener: PayClickListener
) : (CommonBindDialog<DialogRewardBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>) {
        dialog.layoutId = R.layout.dialog_reward
        dialog.setWidthScale(0.8f)
        dialog.setDimAmount(0f)
        // The started timer is stored on the activity so that a close click handled by
        // WechatClickListener can cancel it before it finishes and shows the ad.
        dialog.bindAction = { binding, rewardDialog ->
            activity.countDownTimer = RewardCountdownTimer(
                binding = binding,
                bindDialog = dialog,
                dialog = rewardDialog,
                previewActivity = activity
            ).start()
            binding.setOnClickClose(closeClickListener)
            binding.setOnClickConfirm(confirmClickListener)
            binding.setOnClickPay(confirmPayClickListener)
        }
    }
}
