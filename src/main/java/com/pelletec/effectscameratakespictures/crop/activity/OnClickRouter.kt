package com.pelletec.effectscameratakespictures.crop.activity

import android.view.View
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * A click listener of the screens: [kind] picks what a click does to [target].
 * Kind 1: the cut-out result's reward dialog "watch" button: the countdown is cancelled and its end runs now
 * (RewardCountDownTimer.onFinish: the reward ad plays, its reward unlocks saving, the dialog closes).
 */
class OnClickRouter(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val activity = target as ImageMattingResultActivity
                activity.countDownTimer?.cancel()
                activity.countDownTimer?.onFinish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
