/*
 * Configures the reward dialog with its layout, no background dim and 80% of the width. It also
 * sets a bind action that receives this same dialog, so the countdown can later reach its activity
 * through requireActivity.
 */
package com.pelletec.effectscameratakespictures.ui.picture

import com.welsalia.common.module.mine.httplog.CloseListener
import com.welsalia.common.module.mine.httplog.ConfirmListener
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class RewardDialogInitializer(
    private val activity: PictureActivity,
    private val closeClickListener: CloseListener,
    private val confirmClickListener: ConfirmListener,
    private val confirmPayClickListener: DialogDismissClickListener
) : Function1<CommonBindDialog<DialogRewardBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>) {
        dialog.layoutId = R.layout.dialog_reward
        dialog.setDimAmount(0f)
        dialog.setWidthScale(0.8f)
        val binder = RewardDialogBinder(
            activity,
            closeClickListener,
            confirmClickListener,
            confirmPayClickListener,
            dialog
        )
        // The binder is only stored here; invoking it with the binding is left to the dialog, and
        // the countdown starts then.
        dialog.bindAction = binder
    }
}
