/*
 * Draws a list of bitmaps into one grid image and saves it as a JPEG. A TypeThumb is configured
 * and measured off screen. A bitmap of its measured size is filled white and the cells are drawn
 * onto it. The new file is handed back through the Ref, and invoke returns whether compression
 * succeeded.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.pelletec.effectscameratakespictures.util.ActivityHelper
import com.pelletec.effectscameratakespictures.view.TypeThumb
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

@Suppress("DEPRECATION")
internal class ThumbSaveCoroutine(private val lifecycleOwner : LifecycleOwner, private val column:Int, private val bitmapList:List<Bitmap>, private val pathFile:File, private val file: Ref.ObjectRef<File>) {
    operator fun invoke():Boolean {

        val typeThumb = ActivityHelper.getActivity(lifecycleOwner).let { TypeThumb(it) }.apply {
            val typeThumb = this
            val col = column
            val count = bitmapList.size
            typeThumb.thumbColumn = col
            typeThumb.thumbBorderWidth = 20f
            // Columns share 2000 pixels minus a 20-pixel border around each, so 3 columns give
            // (2000 - 80) / 3 = 640.
            typeThumb.thumbCellWidth = (2000 - 20f * (col + 1)) / col
            // Rows round up, so 7 bitmaps in 3 columns give 3 rows.
            typeThumb.thumbRow = ceil(count / col.toFloat()).toInt()
            //onMeasure
            typeThumb.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        }
        val bitmap = Bitmap.createBitmap(
            typeThumb!!.measuredWidth,
            typeThumb.measuredHeight,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val drawableList = bitmapList.map { bm -> BitmapDrawable(bm) }
        typeThumb.drawThumbCells(canvas,drawableList)
        if (!pathFile.exists()) {
            pathFile.mkdirs()
        }
        file.element = File(pathFile, "${System.currentTimeMillis()}.jpg")
        // JPEG quality rises by 10 per column from 70 and is capped at 100, so 2 columns give 90
        // and 3 or more give 100.
        return FileOutputStream(file.element!!).use {
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                (70 + typeThumb.thumbColumn * 10).coerceAtMost(100), it
            )
        }
    }

}
