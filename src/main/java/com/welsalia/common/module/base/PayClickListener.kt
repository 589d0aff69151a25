package com.welsalia.common.module.base

import android.view.View
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.pelletec.effectscameratakespictures.ui.waterclean.WaterCleanFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * A click listener for the reward dialogs' pay button: [kind] picks what a click does to [target]. Kind 1: the
 * video parse page's countdown stops and the VIP page opens.
 */
class PayClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val fragment = target as WaterCleanFragment
                fragment.countDownTimer?.cancel()
                VipFragment.VipLauncher.start(fragment, "")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
