package com.welsalia.common.util

/** The backend's ad switches (ConfigUtil's settings): all ads, and each ad place. */
object AdSwitchUtil {

    /** The switch of all the app's ads. */
    private const val AD_SWITCH = "ad_switch"

    /**
     * Whether ads are shown: all ads are on and, when [key] names an ad place, that place's switch is on too.
     */
    fun isAdEnabled(key: String? = null): Boolean =
        SwitchUtil.isSwitchOn(AD_SWITCH) && (key == null || SwitchUtil.isSwitchOn(key))
}
