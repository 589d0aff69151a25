package com.pelletec.effectscameratakespictures.data.constant

/**
 * The ad unit ids the reward ads are requested under (placeholders: the ads are stand-ins).
 */
object AdUnitIds {
    const val rewardUnitId = "reward_unit"
}
