/*
 * Sets up the reward dialog when passed as its builder. It sets the dialog_reward layout, turns
 * off the background dim and sets the width to 80% of the screen. It then hands the three click
 * listeners to RewardDialogInit, which runs as the dialog's bind action.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.welsalia.common.module.base.BaseClickListener
import com.welsalia.common.module.mine.httplog.CloseListener
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.crop.activity.OnClickRouter
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

internal class RewardDialogBuilder(
    private val activity: ImageMattingResultActivity,
    private val closeClickListener: CloseListener,
    private val confirmClickListener: OnClickRouter,
    private val confirmPayClickListener: BaseClickListener,
) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>) {
        dialog.layoutId = R.layout.dialog_reward
        dialog.setDimAmount(0f)
        dialog.setWidthScale(0.8f)
        // The listeners are only attached inside RewardDialogInit, where the dialog binding is
        // available.
        dialog.bindAction = RewardDialogInit(activity, closeClickListener, confirmClickListener,confirmPayClickListener)
    }
}
