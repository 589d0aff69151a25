/*
 * Prepares the reward dialog once its binding exists: it starts the five-second countdown and
 * attaches the close, confirm and pay click listeners.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.app.Dialog
import android.view.View
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

/**
 * 奖励弹窗初始化回调，绑定倒计时与按钮点击。
 */
class RewardDialogInitializer(
    private val activity: ImageResultActivity,
    private val closeClickListener: View.OnClickListener?,
    private val confirmClickListener: View.OnClickListener,
    private val confirmPayClickListener: View.OnClickListener?,
    private val bindDialog: CommonBindDialog<DialogRewardBinding>
) : Function2<DialogRewardBinding, Dialog, Unit> {

    override fun invoke(binding: DialogRewardBinding, dialog: Dialog) {
        // The running timer is stored on the activity and is handed this dialog, so it can close
        // the dialog when time is up.
        activity.countDownTimer = RewardAdCountdownTimer(binding, bindDialog, dialog, activity).start()
        // The close and pay listeners may be null.
        binding.setOnClickClose(closeClickListener)
        binding.setOnClickConfirm(confirmClickListener)
        binding.setOnClickPay(confirmPayClickListener)
    }
}
