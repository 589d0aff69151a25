/*
 * MiscUtils implements several single-method interfaces: an interpolation value, a factory that
 * returns a new upstream instance, a function that asks an SQLite database to yield its
 * transaction if contended, and a component factory. Its companion holds static helpers for
 * ranges, string joins, logging, drawable colour and flag reads. None of them share state.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.fragment.app.Fragment
import androidx.sqlite.db.SupportSQLiteDatabase
import app.component.Component
import app.component.ComponentFactory
import app.component.standard.ExtendedComponent
import com.bytedance.sdk.openadsdk.core.oq.dr
import com.huawei.hms.videoeditor.sdk.util.SmartLog
import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IntIterator
import kotlin.ranges.IntRange
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

class MiscUtils : Interpolator, com.google.android.exoplayer2.upstream.OooO00o_2.OooO00o_3, Function<Any?, Any?>,
    ComponentFactory {

    companion object {

        @JvmStatic
        fun rangeIterator(start: Int, end: Int): IntIterator {
            // Both ends are inclusive, so 2 and 4 yield 2, 3 and 4; when start is greater than end
            // the iterator is empty.
            return IntRange(start, end).iterator()
        }

        @JvmStatic
        fun setColorAndGetDp(colorString: String, gradientDrawable: GradientDrawable, context: Context, dp: Float): Int {
            // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known colour name, and throws
            // IllegalArgumentException for any other string before any dp value is computed.
            gradientDrawable.setColor(Color.parseColor(colorString))
            return dr.qp(context, dp)
        }


        @JvmStatic
        fun appendAndIncrement(ityName: AtomicInteger, sb: StringBuilder): String {
            // The read and the increment happen as one atomic step, so concurrent callers each
            // append a distinct number: a counter at 5 appends 5 and is left at 6.
            return sb.append(ityName.andIncrement).toString()
        }

        @JvmStatic
        fun appendFragment(id: String, property: Fragment, condition: String): String {
            // The fragment is inserted through its toString, between the two strings.
            return "$id$property$condition"
        }

        @JvmStatic
        fun appendLongText(text: String, partial: Long, sb: String): StringBuilder {
            return StringBuilder(text).append(partial).append(sb)
        }

        @JvmStatic
        fun newSingletonList(s: String): ArrayList<String> {
            // Returns a mutable list so that callers can add more entries.
            return ArrayList<String>().apply { add(s) }
        }

        @JvmStatic
        fun logInfo(kind: String, qualifiedName: String, format: String) {
            // format is passed as the first argument, and kind joined to qualifiedName is passed
            // as the second.
            SmartLog.i(format, "$kind$qualifiedName")
        }

        @JvmStatic
        fun getBooleanFlag(flag: Flags.BooleanFlagField, index: Int, result: String): Boolean {
            // Reads this flag's bit out of index, which holds the packed flags value.
            return flag.get(index)
        }
    }

    override fun createComponents(): Array<Component> {
        return arrayOf<Component>(ExtendedComponent())
    }

    override fun OooO0O0(): com.google.android.exoplayer2.upstream.OooO00o_2 {
        // A new instance is created on every call.
        return com.google.android.exoplayer2.upstream.OooO0o_2()
    }

    override fun apply(input: Any?): Any? {
        // Any input that is not a SupportSQLiteDatabase throws ClassCastException. The Boolean
        // returned tells whether the database actually yielded.
        return (input as SupportSQLiteDatabase).yieldIfContendedSafely()
    }

    override fun getInterpolation(v: Float): Float {
        return Transition.OooO0OO(v)
    }
}
