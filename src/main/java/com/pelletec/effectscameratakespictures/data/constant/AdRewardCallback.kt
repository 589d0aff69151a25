package com.pelletec.effectscameratakespictures.data.constant

/**
 * What a reward ad does once it reports its reward: runs [onReward].
 */
class AdRewardCallback(private val onReward: () -> Unit) : () -> Unit {
    override fun invoke() {
        onReward()
    }
}
