package com.welsalia.common.util

/** The backend's on/off switches by name (ConfigUtil's settings). */
object SwitchUtil {

    /** Whether the switch [key] is on; a switch the backend does not send is off. */
    fun isSwitchOn(key: String): Boolean = ConfigUtil.getIntConfig(key)?.toInt() == 1
}
