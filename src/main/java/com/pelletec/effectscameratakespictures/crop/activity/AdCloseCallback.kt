package com.pelletec.effectscameratakespictures.crop.activity

/** The preview screen's interstitial end: runs [action] once the ad is over (or had no fill). */
class AdCloseCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
