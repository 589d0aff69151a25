// Stand-in for the TopOn ad SDK's native ad helper (no registry serves TopOn).
// There is never a native ad (no fill): the container is left as it is, as after a failed load.
package com.welsalia.topon.module.nativee

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

class NativeAdHelper2(private val activity: Activity) {

    /**
     * Asks for the native ad at [placementId] to show in [container]. No ad fills, so nothing is
     * added to [container].
     */
    fun showNativeAd(placementId: String, container: ViewGroup) {
        Log.i("NativeAdHelper2", "no fill: $placementId in ${activity.javaClass.simpleName}")
    }
}
