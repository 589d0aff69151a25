package com.pelletec.effectscameratakespictures.crop.activity

/** The preview screen's interstitial callback that has nothing to do (one shared instance). */
class AdLoadCallback private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = AdLoadCallback()
    }
}
