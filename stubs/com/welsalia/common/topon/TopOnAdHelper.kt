// Stand-in for the TopOn ad SDK's show-then-run helper (interstitial/full-screen ads; no registry serves TopOn).
// There is never an ad to show (no fill), so every call goes on as after a failed load.
package com.welsalia.common.topon

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

object TopOnAdHelper {

    /**
     * Asks for the ad at [placementId] and runs [onNext] once it is over. No ad ever fills: on the
     * main thread [onFail] runs, then [onNext], as after a failed load; [onShow] never runs.
     */
    @JvmStatic
    fun showAd(
        activity: Activity,
        placementId: String,
        scene: String?,
        onShow: () -> Unit,
        onFail: () -> Unit,
        onNext: () -> Unit
    ) {
        Log.i("TopOnAdHelper", "no fill: $placementId ($scene) in ${activity.javaClass.simpleName}")
        Handler(Looper.getMainLooper()).post {
            onFail()
            onNext()
        }
    }
}
