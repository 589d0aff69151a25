package com.welsalia.common.util

import com.welsalia.common.net.AhzyApi

/**
 * The app's switches and settings as the backend sends them (AhzyApi.getAppConfig), kept for the app's run
 * once [load]ed. A switch is on when its value is 1.
 */
object ConfigUtil {

    /** The switch that puts the VIP features behind the VIP membership. */
    private const val VIP_SWITCH = "vip_switch"

    @Volatile
    private var config: Map<String, Any?>? = null

    /** Whether the backend's settings have been loaded. */
    fun isLoaded(): Boolean = config != null

    /** Loads the backend's settings, in place of those loaded before. */
    suspend fun load(api: AhzyApi) {
        config = api.getAppConfig()
    }

    /**
     * Whether the VIP features need the VIP membership. Until the backend's settings are loaded they do.
     */
    fun isEnabled(): Boolean = (getIntConfig(VIP_SWITCH)?.toInt() ?: 1) == 1

    /** The setting [key] as text (a whole number without decimals), or null when the backend has none. */
    fun getConfig(key: String): String? = when (val value = config?.get(key)) {
        null -> null
        is Double -> if (value == Math.floor(value)) value.toLong().toString() else value.toString()
        else -> value.toString()
    }

    /** The setting [key] as a number (a boolean as 1 or 0), or null when the backend has none or no number. */
    fun getIntConfig(key: String): Number? = when (val value = config?.get(key)) {
        is Number -> value
        is Boolean -> if (value) 1 else 0
        is String -> value.toIntOrNull()
        else -> null
    }
}
