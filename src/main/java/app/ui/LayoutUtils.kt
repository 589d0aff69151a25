/*
 * LayoutUtils supplies one standard component. Its companion holds static helpers that join
 * strings, create a layout or a monitor object with one value set, and derive a child qualified
 * name. Each helper works only on its arguments and keeps no state.
 */
package app.ui

import android.content.Context
import android.widget.RelativeLayout
import app.component.Component
import app.component.ComponentFactory
import app.component.standard.StandardComponent
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class LayoutUtils : ComponentFactory {

    companion object {

        @JvmStatic
        fun appendWithChar(stringBuilder: StringBuilder, item: String, second: Char, tile: String) {
            // Mutates the given builder and returns nothing, so the caller reads the result from
            // its own builder.
            stringBuilder.append(item).append(second).append(tile)
        }

        @JvmStatic
        fun createRelativeLayout(context: Context, imageViewId: Int): RelativeLayout {
            // Only the id is set. No layout params are attached, so the parent generates default
            // params when the layout is added.
            return RelativeLayout(context).apply {
                id = imageViewId
            }
        }

        @JvmStatic
        fun createMonitorInfo(status: Int): SplashMonitorInfo {
            return SplashMonitorInfo().setStatus(status)
        }

        @JvmStatic
        fun joinFour(sb: StringBuilder, arg1: String, arg2: String, arg3: String, arg4: String): String {
            // Both mutates sb and returns its full content: sb holding "a" plus "b", "c", "d" and
            // "e" gives "abcde".
            return sb.append(arg1)
                .append(arg2)
                .append(arg3)
                .append(arg4)
                .toString()
        }

        @JvmStatic
        fun appendLong(title: String, status: Long): String {
            // There is no separator, so "id" and 42 give "id42".
            return "$title$status"
        }

        @JvmStatic
        fun buildFourStrings(
            listener: String,
            method: String,
            item: String,
            title: String,
            originalMessage: String
        ): StringBuilder {
            // All five parameters are appended in order, and the builder is returned unfinished so
            // that callers can keep appending.
            return StringBuilder(listener)
                .append(method)
                .append(item)
                .append(title)
                .append(originalMessage)
        }

        @JvmStatic
        fun childFqName(name: String, cached: FqName, directParents: String): FqName {
            // The child is built from cached and name only, and name must be a valid single
            // identifier for Name.identifier.
            return cached.child(Name.identifier(name))
        }
    }

    override fun createComponents(): Array<Component> {
        // A new StandardComponent is created on every call.
        return arrayOf<Component>(StandardComponent())
    }
}
