package com.rainy.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the dialogs of com.rainy.dialog: a DialogFragment that is shown from the activity or
 * fragment that hosts it. dismiss and dismissAllowingStateLoss are DialogFragment's.
 */
abstract class BaseDialog : DialogFragment() {

    /** Shows the dialog in the activity's fragment manager. */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    /** Shows the dialog in the fragment's child fragment manager, so it goes away with the fragment. */
    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.simpleName)
    }
}
