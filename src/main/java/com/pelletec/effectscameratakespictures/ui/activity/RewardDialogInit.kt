/*
 * Binds the reward dialog. It starts a RewardCountDownTimer for the dialog, stores that timer on
 * the activity, and wires the close, confirm and pay buttons to the given listeners.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.app.Dialog
import android.view.View
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding

internal class RewardDialogInit(
    private val activity: ImageMattingResultActivity,
    private val closeClickListener: View.OnClickListener,
    private val confirmClickListener: View.OnClickListener,
    private val confirmPayClickListener: View.OnClickListener,
) : (DialogRewardBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogRewardBinding, dialog: Dialog) {
        // The timer is stored on the activity, so a second bind replaces the reference to the
        // earlier timer.
        activity.countDownTimer = RewardCountDownTimer(binding, activity, dialog).start()

        binding.onClickClose = closeClickListener
        binding.onClickConfirm = confirmClickListener
        binding.onClickPay = confirmPayClickListener
    }
}
