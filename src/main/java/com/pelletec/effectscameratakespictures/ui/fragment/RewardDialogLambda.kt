/*
 * Sets up the reward dialog once its binding exists. It starts a countdown timer for this dialog
 * and stores it on the activity, then wires the close, confirm and pay click listeners into the
 * binding.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.app.Dialog
import android.view.View
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

/**
 * MontageNewActivity中的赏金弹窗
 */
class RewardDialogLambda(
    private val activity: MontageNewActivity
    ,private val closeClickListener: View.OnClickListener
    ,private val confirmClickListener: View.OnClickListener
    ,private val confirmPayClickListener: View.OnClickListener
    ,private val thisBindDialog: CommonBindDialog<DialogRewardBinding>
) : (DialogRewardBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogRewardBinding, dialog: Dialog) {
        // Keeping the started timer in an activity field lets the activity reach it after this
        // lambda returns.
        activity.timer = RewardCountDownTimer2(binding,dialog,thisBindDialog,activity).start()
        binding.onClickClose = closeClickListener
        binding.onClickConfirm = confirmClickListener
        binding.onClickPay = confirmPayClickListener
    }
}
