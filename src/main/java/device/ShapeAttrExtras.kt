package device

import android.content.Context

/**
 * A maker-specific source of the device's advertising id (OAID).
 */
interface ShapeAttrExtras {
    /** True where this source can't give an id. */
    val isDisabled: Boolean

    fun thisIsUnsupported(callback: ErrorCallback)

    fun getOaid(context: Context): String?
}
