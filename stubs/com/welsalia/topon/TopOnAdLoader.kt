// Stand-in for the TopOn ad SDK's loading of splash ads and its preloading of the app's other ad places (no
// registry serves TopOn). There is never an ad (no fill): a splash ad fails to load, and nothing is preloaded.
package com.welsalia.topon

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup

object TopOnAdLoader {

    /** Preloads the ads of [placementIds], of [type]. No ad fills, so nothing is kept. */
    @JvmStatic
    fun preload(activity: Activity, placementIds: Array<String>, type: TopOnGlobalCallBack.AdType) {
        Log.i("TopOnAdLoader", "no fill: $type ${placementIds.joinToString()} in ${activity.javaClass.simpleName}")
    }

    /**
     * Loads the splash ad of [placementId] to show in [container]: [onShow] when it shows, [onDismiss] when it
     * closes. No ad ever fills: on the main thread [onFail] runs with the reason, as after a failed load;
     * [onShow] and [onDismiss] never run and [container] is left as it is.
     */
    @JvmStatic
    fun loadSplashAd(
        activity: Activity,
        placementId: String,
        container: ViewGroup,
        onShow: () -> Unit,
        onFail: (String) -> Unit,
        onDismiss: () -> Unit
    ) {
        Handler(Looper.getMainLooper()).post {
            Log.i("TopOnAdLoader", "no fill: splash $placementId in ${activity.javaClass.simpleName}")
            onFail("no fill")
        }
    }
}
