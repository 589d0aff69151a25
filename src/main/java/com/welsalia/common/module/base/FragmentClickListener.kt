package com.welsalia.common.module.base

import android.view.View
import com.pelletec.effectscameratakespictures.ui.fragment.FilterFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * A click listener for several screens: [kind] picks what a click does to [target]. Kind 2: the filter page's
 * reward dialog is confirmed, so its countdown ends now: the countdown's finish closes the dialog and plays
 * the reward ad that unlocks the filters.
 */
class FragmentClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val fragment = target as FilterFragment
                val timer = fragment.countDownTimer
                timer?.cancel()
                timer?.onFinish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
