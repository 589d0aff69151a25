package com.welsalia.common.module.base

import android.view.View
import com.pelletec.effectscameratakespictures.ui.fragment.FilterFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * A click listener of the screens' fragments: [kind] picks what a click does to [target].
 * Kind 2: the reward dialog's confirm button on the filter list: the running countdown is stopped
 * and its end is run at once (the reward ad is shown and the dialog closed).
 */
class FragmentClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val fragment = target as FilterFragment
                fragment.countDownTimer?.let {
                    it.cancel()
                    it.onFinish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
