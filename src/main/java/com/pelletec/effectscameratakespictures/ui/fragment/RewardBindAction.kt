/*
 * Runs once the reward dialog's binding exists. It starts a RewardCountDownTimer, stores it on the
 * FilterFragment, and then wires the close, confirm and pay listeners to the binding's buttons.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.app.Dialog
import android.view.View
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class RewardBindAction(
    private val fragment: FilterFragment,
    private val closeClickListener: View.OnClickListener,
    private val confirmClickListener: View.OnClickListener,
    private val confirmPayClickListener: View.OnClickListener,
    private val bindDialog: CommonBindDialog<DialogRewardBinding>
) : (DialogRewardBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogRewardBinding, dialog: Dialog?) {
        // start() returns the timer itself, so the stored countDownTimer is already running;
        // keeping it on the fragment lets VipCheckAction's close listener cancel it.
        fragment.countDownTimer =
            RewardCountDownTimer(binding, bindDialog, dialog, fragment).start()

        binding.setOnClickClose(closeClickListener)
        binding.setOnClickConfirm(confirmClickListener)
        binding.setOnClickPay(confirmPayClickListener)
    }

}
