package com.pelletec.effectscameratakespictures.module.base

/**
 * What an interstitial's screen does when the ad fails or closes before the next step: nothing, the next step
 * ([AdActionWrapper]) follows either way.
 */
object AdCloseCallback : () -> Unit {
    override fun invoke() {
    }
}
