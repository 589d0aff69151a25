package com.pelletec.effectscameratakespictures.module.base

/**
 * What an interstitial's screen does when the ad shows: nothing, the ad covers it.
 */
object AdShowCallback : () -> Unit {
    override fun invoke() {
    }
}
