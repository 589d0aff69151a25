package com.welsalia.common.common

import android.app.Activity
import android.util.Log

/**
 * The app's analytics (SensorsData): page views and events are accepted and logged here, and nothing is sent.
 */
object SensorsDataHelper {

    private const val TAG = "SensorsDataHelper"

    /** A page came to the front. */
    fun onResume(activity: Activity) {
        Log.d(TAG, "page view ${activity.javaClass.name} (not sent)")
    }

    /** One event happened. */
    fun track(event: String) {
        Log.d(TAG, "event $event (not sent)")
    }
}
