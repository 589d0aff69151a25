/*
 * Wires the reward dialog once its binding exists: it starts the countdown and hooks up the close,
 * confirm and pay listeners.
 */
package com.pelletec.effectscameratakespictures.ui.picture

import android.app.Dialog
import android.view.View

import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class RewardDialogBinder(
    private val activity: PictureActivity,
    private val closeClickListener: View.OnClickListener,
    private val confirmClickListener: View.OnClickListener,
    private val confirmPayClickListener: View.OnClickListener,
    private val bindDialog: CommonBindDialog<DialogRewardBinding>
) : Function2<DialogRewardBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogRewardBinding, dialog: Dialog?) {
        // The timer begins as soon as the dialog binds, not on any click.
        val timer = RewardCountdownTimer(binding, dialog, bindDialog, activity)
        // start() returns the running timer itself, and that reference is kept on the activity.
        activity.countDownTimer = timer.start()
        binding.onClickClose = closeClickListener
        binding.onClickConfirm = confirmClickListener
        binding.onClickPay = confirmPayClickListener
    }
}
