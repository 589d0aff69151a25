package com.pelletec.effectscameratakespictures

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Test plumbing of the sticker tests. */
object StickersTestSupport {

    /** Runs the main looper until [done] holds (background work such as server calls and Glide loads hands over there). */
    fun waitFor(what: String, timeoutMs: Long = 10000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A photo as the gallery would hand it over: a JPEG file of one colour. */
    fun photo(dir: File, color: Int, width: Int = 360, height: Int = 480): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val file = File(dir, "photo-${System.nanoTime()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }

    /** Taps the row at [position] of [list] (laid out first). */
    fun tapRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width.coerceAtLeast(720), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height.coerceAtLeast(480), View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        val holder = list.findViewHolderForAdapterPosition(position) ?: throw AssertionError("no row $position")
        holder.itemView.performClick()
    }

    fun isNear(color: Int, expected: Int, tolerance: Int = 40): Boolean =
        Math.abs(Color.red(color) - Color.red(expected)) <= tolerance &&
            Math.abs(Color.green(color) - Color.green(expected)) <= tolerance &&
            Math.abs(Color.blue(color) - Color.blue(expected)) <= tolerance
}
