/*
 * Shows or hides the activity's lazily created loading dialog fragment, depending on the boolean
 * it receives.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * 显示/隐藏 Loading 弹窗
 */
class LoadingDialogToggler(
    private val activity: ImageResultActivity
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        if (value) {
            val mdialog = activity.loadingDialogLazy.value
            val ft: FragmentTransaction
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            // Flushing queued transactions first lets isAdded reflect any earlier add that was
            // still pending, so the fragment is not added twice.
            fragmentManager.executePendingTransactions()
            ft = fragmentManager.beginTransaction()
            if (!mdialog.isAdded) {
                ft.add(mdialog, mdialog.tag)
            }
            ft.show(mdialog)
            // Commits synchronously and is allowed even after the activity's state has been saved.
            ft.commitNowAllowingStateLoss()

        } else {
            // A false while the dialog is not showing does nothing.
            if (activity.loadingDialogLazy.value.dialog?.isShowing == true) {
                activity.loadingDialogLazy.value.dismiss()
            }
        }
    }
}
