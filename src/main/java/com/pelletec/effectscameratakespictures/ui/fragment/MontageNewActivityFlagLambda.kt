package com.pelletec.effectscameratakespictures.ui.fragment

/**
 * 将 activity 的 timerRunning 置为 true
 */
class MontageNewActivityFlagLambda(private val activity: MontageNewActivity) : () -> Unit {
    /**
     * Only raises the flag; this class never sets it back to false.
     */
    override fun invoke() {
        activity.timerRunning = true
    }
}
