package com.welsalia.common.module.base

import android.view.View
import com.pelletec.effectscameratakespictures.ui.activity.MainAct
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.welsalia.base.util.ActivityNavigator

/**
 * A click listener for several screens: [kind] picks what a click does to [target]. Kind 3: the main screen's
 * take-photo button opens the camera screen (MainAct) from the target activity.
 */
class ClickActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                ActivityNavigator(target).startActivity(MainAct::class.java, null)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
