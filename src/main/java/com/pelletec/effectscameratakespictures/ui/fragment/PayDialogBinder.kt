/*
 * Prepares the reward dialog before it is shown. It sets the dialog_reward layout, no dimming and
 * a width scale of 0.8, then installs a RewardDialogLambda as the bind action. That lambda gets
 * the activity, the three listeners and the dialog itself.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.pelletec.effectscameratakespictures.ui.dialog.MultiActionClickListener
import com.rainy.dialog.CommonBindDialog

internal class PayDialogBinder(
    private val activity: MontageNewActivity,
    private val closeClickListener: MultiActionClickListener,
    private val confirmClickListener: MultiClickListener,
    private val confirmPayClickListener: app.listeners.MultiClickListener
) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>) {
        dialog.layoutId = R.layout.dialog_reward
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        dialog.setDimAmount(0.0f)
        dialog.setWidthScale(0.8f)
        dialog.bindAction = RewardDialogLambda(activity, closeClickListener, confirmClickListener, confirmPayClickListener, dialog)
    }
}
