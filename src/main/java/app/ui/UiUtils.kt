/*
 * UiUtils supplies a primary component. Its companion holds static helpers that fill a sparse
 * array, create an image view with an id, log an error and return an exception, join strings, and
 * restore a canvas. Each helper works only on its arguments, so the calls are independent of one
 * another.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.util.SparseArray
import android.widget.ImageView
import app.component.Component
import app.component.ComponentFactory
import app.component.primary.PrimaryComponent
import com.huawei.hms.videoeditor.ai.common.utils.SmartLog
import java.io.File

class UiUtils : ComponentFactory {

    companion object {

        @JvmStatic
        fun putSparseEntries(type: Int, sparseArray: SparseArray<Any>, key1: Int, key2: Int, value: Class<*>) {
            // If key1 equals key2, the class put second replaces the type.
            sparseArray.put(key1, type)
            sparseArray.put(key2, value)
        }

        @JvmStatic
        fun createImageView(context: Context, imageViewId: Int): ImageView {
            return ImageView(context).apply {
                // Only the id is set, so the view has no drawable or layout params yet.
                id = imageViewId
            }
        }

        @JvmStatic
        fun logAndCreateException(tag: String, message: String, exceptionMessage: String): IllegalArgumentException {
            // Logs first and then returns the exception without throwing it, so callers must throw
            // it themselves.
            SmartLog.e(tag, message)
            return IllegalArgumentException(exceptionMessage)
        }

        @JvmStatic
        fun buildPath(sessionToken: String, path: File, fileType: String): String {
            // File's toString gives the path as it was constructed, not an absolute path.
            return "$sessionToken${path}$fileType"
        }

        @JvmStatic
        fun buildString(localizedTypeName: String, inheritanceLevel: Int, methodKind: String, arguments: Int): String {
            return "$localizedTypeName$inheritanceLevel$methodKind$arguments"
        }

        @JvmStatic
        fun appendErrorMessage(labeledElement: Throwable, stringBuilder: StringBuilder): String {
            // A null message appends the text "null".
            return stringBuilder.append(labeledElement.message).toString()
        }


        @JvmStatic
        fun restoreCanvas(overlay: Int, canvas: Canvas, checkpoint: Int, restoreCount: Int) {
            // restoreToCount pops saved states down to checkpoint, and Canvas throws
            // IllegalArgumentException for a checkpoint below 1.
            canvas.restoreToCount(checkpoint)
        }
    }

    override fun createComponents(): Array<Component> {
        // A new PrimaryComponent is created on every call.
        return arrayOf<Component>(PrimaryComponent())
    }
}
