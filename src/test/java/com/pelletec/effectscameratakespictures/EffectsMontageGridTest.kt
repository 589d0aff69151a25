package com.pelletec.effectscameratakespictures

import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.pelletec.effectscameratakespictures.ui.fragment.ThumbSaveCoroutine
import java.io.File
import javax.imageio.ImageIO
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The montage's save rule (ThumbSaveCoroutine over TypeThumb): photos laid out row by row in a grid, one JPEG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EffectsMontageGridTest {

    private fun photo(color: Int) = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun fourPhotosInTwoColumnsSaveAsOneJpegWithEachPhotoInItsCell() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val colors = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        val dir = File(activity.cacheDir, "montage")
        val saved = Ref.ObjectRef<File>()

        assertTrue(ThumbSaveCoroutine(activity, 2, colors.map(::photo), dir, saved)())

        val image = ImageIO.read(saved.element)
        // 2000 px wide: 20 px borders and two 970 px cells; each cell 3:4, so the grid is two 1293 px rows high.
        assertEquals(2000, image.width)
        assertEquals((2 * 1293.33f + 3 * 20).toDouble(), image.height.toDouble(), 2.0)
        colors.forEachIndexed { i, color ->
            val x = 20 + (i % 2) * 990 + 485
            val y = 20 + (i / 2) * 1313 + 646
            val rgb = image.getRGB(x, y)
            assertEquals("cell $i red", Color.red(color).toDouble(), (rgb shr 16 and 255).toDouble(), 24.0)
            assertEquals("cell $i green", Color.green(color).toDouble(), (rgb shr 8 and 255).toDouble(), 24.0)
            assertEquals("cell $i blue", Color.blue(color).toDouble(), (rgb and 255).toDouble(), 24.0)
        }
    }
}
