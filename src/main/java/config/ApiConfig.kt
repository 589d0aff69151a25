package config

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import api.HttpConfig

/**
 * Values shared between screens: where the zoomed image sits and how large it is drawn
 * (ZoomImageView), the crop grid's cell sizes (CropActivity), and a few helpers.
 */
object ApiConfig {
    @JvmField
    var offsetX = 0f

    @JvmField
    var offsetY = 0f

    @JvmField
    var displayWidth = 0f

    @JvmField
    var displayHeight = 0f

    @JvmField
    var cellWidth = 0

    @JvmField
    var cellHeight = 0

    @JvmField
    var halfWidth = 0

    @JvmField
    var halfWidthAlt = 0

    @JvmField
    var heightSixth = 0

    /**
     * Where the body-segmentation request goes: the body_seg path on the server of the app's backends
     * (HttpConfig.baseUrl, a setting).
     */
    @JvmStatic
    fun url(): String = HttpConfig.baseUrl + "rest/2.0/image-classify/v1/body_seg"

    /**
     * Moves a point given in the child's coordinates into the ancestor's coordinates.
     */
    @JvmStatic
    fun alignView(point: PointF, child: View, ancestor: ViewGroup) {
        val rect = Rect()
        ancestor.offsetDescendantRectToMyCoords(child, rect)
        point.offset(rect.left.toFloat(), rect.top.toFloat())
    }

    /**
     * Appends the value as text: "null", the value's toString(), or an array's elements as
     * "[a, b]", nested arrays included. An array met again inside itself is written "[...]".
     */
    @JvmStatic
    fun appendParameter(sb: StringBuilder, value: Any?, seen: MutableMap<Any, Any?>) {
        if (value == null) {
            sb.append("null")
            return
        }
        if (!value.javaClass.isArray) {
            sb.append(value.toString())
            return
        }
        if (seen.containsKey(value)) {
            sb.append("[...]")
            return
        }
        seen[value] = null
        sb.append('[')
        val length = java.lang.reflect.Array.getLength(value)
        for (i in 0 until length) {
            if (i > 0) sb.append(", ")
            appendParameter(sb, java.lang.reflect.Array.get(value, i), seen)
        }
        sb.append(']')
        seen.remove(value)
    }
}
