// Stand-in for the ad view of the ad SDK module (an ad shown with a countdown job and a close button).
// No ad ever fills it, so it stays empty and no countdown job is started.
package com.welsalia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.coroutines.Job

class AhzyAuditAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The ad's countdown job; null, as no ad is ever shown. */
    var job: Job? = null
}
