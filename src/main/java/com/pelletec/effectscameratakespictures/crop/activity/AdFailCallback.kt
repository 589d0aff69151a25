package com.pelletec.effectscameratakespictures.crop.activity

/** The preview screen's interstitial callback that has nothing to do (one shared instance). */
class AdFailCallback private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = AdFailCallback()
    }
}
