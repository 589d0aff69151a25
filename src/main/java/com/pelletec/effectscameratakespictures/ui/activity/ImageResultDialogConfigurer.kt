/*
 * Configures the reward dialog for ImageResultActivity when invoked with it: it sets the layout,
 * turns off background dimming, sets a width scale of 0.8, and installs a RewardDialogInitializer
 * that carries the close, confirm and pay listeners.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.welsalia.common.module.base.PayClickListener
import app.pay.ViewClickListener
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class ImageResultDialogConfigurer(private val activity: ImageResultActivity, private val closeClickListener: ClickDispatcher, private val confirmClickListener: ViewClickListener, private val confirmPayClickListener: PayClickListener) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>) {
        with(dialog) {
            layoutId = R.layout.dialog_reward
            setDimAmount(0.0f)
            setWidthScale(0.8f)
            // The dialog itself is passed along, so the initializer works on the same instance it
            // is attached to.
            bindAction = RewardDialogInitializer(
                this@ImageResultDialogConfigurer.activity,
                closeClickListener,
                confirmClickListener,
                confirmPayClickListener,
                dialog
            )
        }
    }
}
