/*
 * Configures the reward dialog when invoked as its builder. It sets the dialog_reward layout,
 * turns off background dimming and applies a 0.8 width scale. It then installs a RewardBindAction,
 * which wires the three button listeners and starts the countdown once the dialog's view binding
 * exists.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.view.View
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class DialogBindAction(
    private val fragment: FilterFragment,
    private val closeClickListener: View.OnClickListener,
    private val confirmClickListener: View.OnClickListener,
    private val confirmPayClickListener: View.OnClickListener
) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>) {
        dialog.layoutId = R.layout.dialog_reward
        dialog.setDimAmount(0f)
        dialog.setWidthScale(0.8f)
        dialog.bindAction = RewardBindAction(
            fragment,
            closeClickListener, confirmClickListener, confirmPayClickListener, dialog
        )
    }

}
