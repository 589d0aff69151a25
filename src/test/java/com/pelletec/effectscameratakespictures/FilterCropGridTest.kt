package com.pelletec.effectscameratakespictures

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.pelletec.effectscameratakespictures.crop.activity.CropActivity
import com.pelletec.effectscameratakespictures.data.constant.CropSharedState
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The nine-grid cut: the crop screen opens the picker, shows the picked 900x900 photo in its square
 * view (900 px wide here), and its cut (after the interstitial, which has no fill) gives nine 300x300
 * cells in reading order over the displayed picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w300dp-h640dp-xxhdpi")
class FilterCropGridTest {

    private val colors = intArrayOf(
        Color.RED, Color.GREEN, Color.BLUE,
        Color.YELLOW, Color.CYAN, Color.MAGENTA,
        Color.BLACK, Color.WHITE, Color.GRAY
    )

    @Test
    fun aPicked900PhotoIsCutIntoNine300Cells() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val crop = CropActivity()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, crop).commitNow()

        // The crop screen starts by asking the picker for one picture.
        val picker = shadowOf(host).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, picker.intent.component!!.className)

        // The picker hands back a 900x900 photo made of nine coloured 300x300 blocks.
        val photo = File(host.cacheDir, "grid.png")
        val source = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(source)
        val paint = Paint()
        for (i in 0 until 9) {
            paint.color = colors[i]
            canvas.drawRect((i % 3) * 300f, (i / 3) * 300f, (i % 3 + 1) * 300f, (i / 3 + 1) * 300f, paint)
        }
        photo.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val result = Intent().putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, result)
        // The host draws the picture view (the zoom view publishes what it shows while drawing).
        val zoom = crop.mView.findViewById<com.pelletec.effectscameratakespictures.view.ZoomImageView>(R.id.zoom_image_view)
        zoom.draw(Canvas(Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)))

        // The header's right button: interstitial (no fill), then the cut.
        crop.mView.findViewById<HeaderLayout>(R.id.header_title).backCustomView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val cells = CropSharedState.cropList!!
        assertEquals(9, cells.size)
        val cut = CropSharedState.bitmap!!
        for (i in 0 until 9) {
            val cell = cells[i]
            assertEquals((i % 3) * 300, cell.startX)
            assertEquals((i / 3) * 300, cell.startY)
            assertEquals(300, cell.cropWidth)
            assertEquals(300, cell.cropHeight)
            assertEquals(colors[i], cut.getPixel(cell.startX + 150, cell.startY + 150))
        }

        // A second cut replaces the cells rather than adding nine more.
        crop.mView.findViewById<HeaderLayout>(R.id.header_title).backCustomView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(9, CropSharedState.cropList!!.size)
    }
}
