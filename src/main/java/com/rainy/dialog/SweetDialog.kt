package com.rainy.dialog

/**
 * A dialog with buttons. Its dialog is DialogFragment's; each button is described by a
 * SweetDialogWrapper.
 */
class SweetDialog : BaseDialog() {

    /** One button: what a click runs, and whether the click first dismisses the dialog. */
    class SweetDialogWrapper(val dismissOnClick: Boolean, val onClickListener: (() -> Unit)?)
}
