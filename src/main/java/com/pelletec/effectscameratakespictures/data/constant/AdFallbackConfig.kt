package com.pelletec.effectscameratakespictures.data.constant

/**
 * The fallback configuration handed with each reward ad request (a placeholder: the ads are stand-ins).
 */
object AdFallbackConfig {
    const val fallbackConfig = "reward_fallback"
}
