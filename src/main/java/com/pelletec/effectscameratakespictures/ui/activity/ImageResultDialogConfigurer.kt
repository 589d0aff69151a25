package com.pelletec.effectscameratakespictures.ui.activity

import app.pay.PayClickListener
import app.pay.ViewClickListener
import com.pelletec.effectscameratakespictures.R
import com.rainy.dialog.CommonBindDialog

/**
 * Sets up the reward dialog: its layout, two numeric settings, and an initializer that receives
 * the three click listeners.
 */
class ImageResultDialogConfigurer(private val activity: ImageResultActivity, private val closeClickListener: ClickDispatcher, private val confirmClickListener: ViewClickListener, private val confirmPayClickListener: PayClickListener) : (CommonBindDialog<*>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<*>) {
        with(dialog) {
            OooOo0O = R.layout.dialog_reward
            OooOoOO(0.0f)
            OooOoo0(0.8f)
            // The dialog passes itself in, so the initializer works on this same instance.
            OooOo0 = RewardDialogInitializer(
                activity,
                closeClickListener,
                confirmClickListener,
                confirmPayClickListener,
                dialog
            )
        }
    }
}
