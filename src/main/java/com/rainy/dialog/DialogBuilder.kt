package com.rainy.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

/**
 * A confirm dialog made by [build]: OK runs [onConfirm], Cancel runs [onCancel], and closing it
 * otherwise (back, a touch outside) runs [onClose]. Each button dismisses the dialog first.
 */
class DialogBuilder : BaseDialog() {

    var onClose: () -> Unit? = {}
    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onClose()
    }

    companion object {
        /** A dialog whose handlers [config] sets. */
        fun build(config: (DialogBuilder) -> Unit): DialogBuilder = DialogBuilder().also(config)
    }
}
