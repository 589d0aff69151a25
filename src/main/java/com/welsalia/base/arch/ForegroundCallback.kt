package com.welsalia.base.arch

import android.app.Activity

/**
 * Watches whether the app is in the foreground: [isForeground] while it is, [checkPending] while a
 * return to the foreground waits to be checked; [handleActivity] takes an activity that comes to
 * the front otherwise.
 */
interface ForegroundCallback {
    var checkPending: Boolean
    val isForeground: Boolean

    fun handleActivity(activity: Activity)
}
