package com.pelletec.effectscameratakespictures.module.base

/**
 * The step an interstitial leads to: runs [action] once the ad is done with (shown and closed, or not filled).
 */
class AdActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
