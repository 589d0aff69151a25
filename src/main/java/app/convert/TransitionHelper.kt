/*
 * TransitionHelper supplies one interpolation value and a single alternate component. Its
 * companion holds static helpers that each hand their arguments to a code writer, a builder chain,
 * a sparse array, a lookup or a function and then return that result. None of the helpers keeps
 * state between calls, so they can be called in any order.
 */
package app.convert

import android.util.SparseArray
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import app.codegen.CodeWriter
import app.component.Component
import app.component.ComponentFactory
import app.component.alternate.AlternateComponent
import com.baidu.mobads.sdk.internal.c
import com.bytedance.sdk.openadsdk.yk.yo
import com.umeng.commonsdk.debug.UMLogUtils
import java.util.function.Function
import kotlin.jvm.functions.Function1

class TransitionHelper : Interpolator, ComponentFactory {

    companion object {

        @JvmStatic
        fun fillTrackEntries(
            type: Int,
            builder: CodeWriter,
            name: Int,
            extends: String,
            genericSignature: String,
            superName: String
        ) {
            // The type is emitted on its own before the grouped operand call, so the writer
            // receives it ahead of the name and the three strings.
            builder.emit(type)
            builder.emitWithOperands(name, extends, genericSignature, superName)
        }

        @JvmStatic
        fun applyBuilt(httpException: Int, finallyException: Class<*>, builderFunction: Function<Any?, Any?>): Any? {
            // The built value goes through builderFunction, so what the caller gets back is
            // whatever that function maps it to.
            return builderFunction.apply(yo.b().b(httpException).b(finallyException).iz())
        }

        @JvmStatic
        fun kotlin_retryAnnotatedSignatures_result(
            signature: CharSequence,
            index: Int,
            newNavRegistry: Function1<Char, Any?>
        ): Any? {
            // An index outside 0 until signature.length throws IndexOutOfBoundsException before
            // the function is invoked.
            return newNavRegistry.invoke(signature[index])
        }


        @JvmStatic
        fun makeUrlAppend(url: String, stringBuilder: StringBuilder): String {
            // The caller's builder keeps the appended text, and the returned string is the
            // builder's whole content, not only the url part.
            return stringBuilder.append(UMLogUtils.makeUrl(url)).toString()
        }

        @JvmStatic
        fun fetchCached(ching: String): Any? {
            return c.a().a(ching).a()
        }

        @JvmStatic
        fun appendLongChar(stringBuilder: StringBuilder, index: Long, s: Char): String {
            // For example, a builder holding "x" with index 12 and ':' returns "x12:" and leaves
            // the builder holding the same text.
            return stringBuilder.append(index).append(s).toString()
        }

        @JvmStatic
        fun <T> iterateWith(base: Iterable<T>, name: String, argName: Function1<*, *>, message: String): Iterator<T> {
            return base.iterator()
        }

        @JvmStatic
        fun putSparseTriple(
            type: Int,
            sparseArray: SparseArray<Any>,
            key1: Int,
            key2: Int,
            value: Class<*>,
            reason: Int,
            extras: Int
        ) {
            // Each value is stored under its own key, and when keys coincide the later put wins:
            // key1 equal to key2 leaves value, not type, under that key. reason is stored under
            // extras.
            sparseArray.put(key1, type)
            sparseArray.put(key2, value)
            sparseArray.put(extras, reason)
        }
    }

    override fun createComponents(): Array<Component> {
        // A new AlternateComponent is created on every call, so instances are never shared between
        // callers.
        return arrayOf<Component>(AlternateComponent())
    }

    override fun getInterpolation(v: Float): Float {
        return Transition.OooO0oo(v)
    }
}
