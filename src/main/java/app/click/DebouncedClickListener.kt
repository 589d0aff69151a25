/*
 * Runs a click action at most once per interval, while the analytics tracking call runs for every
 * click, accepted or not.
 */
package app.click

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Click listener that ignores clicks arriving within [intervalMillis] of the last accepted one.
 */
class DebouncedClickListener(val intervalMillis: Long, val block: (View) -> Unit) :
    View.OnClickListener {

    var lastClickTime: Long = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The test is strict, so with 500 ms and a last click at 1000, a click at 1500 is dropped
        // and one at 1501 runs.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            block(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
