// Stand-in for the TopOn ad SDK's reward-video loader (no registry serves TopOn).
// The reward ad "plays" at once, completes and reports its reward, so the reward-gated step goes on.
package com.welsalia.common.topon

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

object TopOnRewardAdLoader {

    /**
     * Loads and shows the reward ad [adId] for [scene]. The stand-in ad completes at once: on the
     * main thread [onReward] runs and the ad is closed. [unitId], [placement], [fallbackConfig] and
     * [showLoading] (every caller passes false) only name the ad for the real SDK.
     */
    @JvmStatic
    fun showRewardAd(
        activity: Activity,
        adId: String,
        scene: String,
        unitId: String,
        placement: String,
        showLoading: Boolean,
        fallbackConfig: String,
        onReward: () -> Unit
    ) {
        Handler(Looper.getMainLooper()).post {
            Log.i("TopOnRewardAdLoader", "reward ad $adId ($scene) played to the end in ${activity.javaClass.simpleName}")
            onReward()
            Log.i("TopOnRewardAdLoader", "reward ad $adId closed")
        }
    }
}
