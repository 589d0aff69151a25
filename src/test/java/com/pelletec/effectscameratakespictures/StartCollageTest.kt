package com.pelletec.effectscameratakespictures

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.fragment.HomeFragment
import com.pelletec.effectscameratakespictures.ui.picture.PictureActivity
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The collage job from Home: a collage card opens the collage screen; a two-slot frame is chosen from its frame
 * list; a tap on each slot picks a photo from the gallery into it, and a drag moves a selected one; save first asks for the reward ad (no VIP),
 * whose reward unlocks it; the canvas is then saved to the gallery as one JPEG holding both photos.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartCollageTest {

    @get:Rule
    val server = LocalServerRule()

    @Before
    fun setUp() {
        // The picker's double-tap guard keeps the last open's time in a static; each test's clock starts anew.
        CameraTestSupport.resetPickerClickGuard()
    }

    private fun settle() = EffectsTestSupport.settle(6)

    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun assertNear(what: String, expected: Int, actual: Int) {
        for ((e, a) in listOf(Color.red(expected) to Color.red(actual), Color.green(expected) to Color.green(actual), Color.blue(expected) to Color.blue(actual))) {
            assertEquals(what, e.toDouble(), a.toDouble(), 24.0)
        }
    }

    @Test
    fun twoPhotosInATwoSlotFrameSaveAsOneJpegHoldingBoth() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        home.binding.rvLv.getChildAt(0).performClick()
        settle()
        val collage = Robolectric.buildActivity(PictureActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        val binding = collage.mViewBinding
        // The canvas leaves room for the frame list and the buttons: save is on the screen.
        assertTrue(binding.saveBtn.bottom <= binding.root.height)

        // The frame list: the first two-slot frame.
        val frame = collage.frames.indexOfFirst { it.imageNumber == 2 }
        binding.typeRV.scrollToPosition(frame)
        settle()
        binding.typeRV.findViewHolderForAdapterPosition(frame)!!.itemView.performClick()
        settle()
        assertEquals(2, collage.photoIVList.size)

        // A tap on each slot opens the gallery; the gallery hands back a photo (red, then blue).
        val state = collage.service
        val colors = listOf(Color.RED, Color.BLUE)
        val centres = (0 until 2).map { slot ->
            val r = state.layoutRects[state.layoutId][slot]
            Pair(((r[0][0] + r[2][0]) / 2 * state.canvasWidth).toFloat(), ((r[0][1] + r[2][1]) / 2 * state.canvasHeight).toFloat())
        }
        for (slot in 0 until 2) {
            tap(binding.gestureEditView, centres[slot].first, centres[slot].second)
            settle()
            assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(collage).nextStartedActivity.component!!.className)
            val photo = File(collage.cacheDir, "photo$slot.jpg")
            photo.outputStream().use {
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(colors[slot]) }.compress(Bitmap.CompressFormat.JPEG, 95, it)
            }
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(collage, photo.path)))
            settle()
        }

        // A tap on a filled slot selects its photo; a one-finger drag then moves it.
        val (x, y) = centres[0]
        tap(binding.gestureEditView, x, y)
        settle()
        assertEquals(0, state.selectPhotoPosForGesture)
        val before = collage.photoIVList[0].x
        val t = SystemClock.uptimeMillis()
        binding.gestureEditView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        Thread.sleep(150)
        binding.gestureEditView.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_MOVE, x + 40, y, 0))
        binding.gestureEditView.dispatchTouchEvent(MotionEvent.obtain(t, t + 160, MotionEvent.ACTION_UP, x + 40, y, 0))
        assertEquals(before + 40, collage.photoIVList[0].x, 1f)

        // Save: the reward dialog first; its watch button plays the reward ad, whose reward unlocks saving.
        binding.saveBtn.performClick()
        settle()
        val dialog = collage.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        dialog.requireDialog().findViewById<View>(R.id.rewad_shiping).performClick()
        settle()
        assertTrue(collage.initialized)
        binding.saveBtn.performClick()
        settle()

        val rows = collage.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id", "_data"), null, null, null)!!
        val saved = rows.use { generateSequence { if (it.moveToNext()) it.getString(1) else null }.toList() }
        assertEquals(1, saved.size)
        val image = BitmapFactory.decodeFile(saved.single())
        assertEquals(state.canvasWidth, image.width)
        assertEquals(state.canvasHeight, image.height)
        for (slot in 0 until 2) {
            assertNear("slot $slot", colors[slot], image.getPixel(centres[slot].first.toInt(), centres[slot].second.toInt()))
        }
    }
}
