package com.welsalia.base.arch

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * A click listener for several screens: [kind] picks what a click does to [target]. Kind 1: the
 * target dialog is dismissed (the close image of the pose dialog).
 */
class OooOOO0_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                (target as Dialog).dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
