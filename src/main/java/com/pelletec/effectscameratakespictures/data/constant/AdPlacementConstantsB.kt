package com.pelletec.effectscameratakespictures.data.constant

/**
 * The ad placements the reward ads are shown in (placeholders: the ads are stand-ins).
 */
object AdPlacementConstantsB {
    const val rewardPlacementId = "reward_placement"
}
