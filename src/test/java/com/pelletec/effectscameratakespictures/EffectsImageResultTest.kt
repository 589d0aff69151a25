package com.pelletec.effectscameratakespictures

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.pelletec.effectscameratakespictures.EffectsTestSupport.idleUntil
import com.pelletec.effectscameratakespictures.EffectsTestSupport.lum
import com.pelletec.effectscameratakespictures.EffectsTestSupport.pixels
import com.pelletec.effectscameratakespictures.ui.activity.ImageExplainActivity
import com.pelletec.effectscameratakespictures.ui.activity.ImageResultActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The AI effects, from Main's Home entries to their explanation page (imageType): its button opens
 * the gallery, the picked photo goes with the type to the result screen, whose photo goes to the image service on
 * the local server; the picture it computes is shown and saved after the unlock; a failed or empty reply closes
 * the screen with the failure toast.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EffectsImageResultTest {

    @get:Rule
    val server = LocalServerRule()
    private lateinit var photo: File

    @Before
    fun setUp() {
        photo = EffectsTestSupport.dullPhoto(File(RuntimeEnvironment.getApplication().cacheDir, "effects"))
    }

    /** Main's Home entry of effect [type] -> its explanation page -> its button -> the gallery hands over the photo -> the result screen. */
    private fun start(type: Int): ImageResultActivity {
        val entry = EffectsTestSupport.homeEffectEntry(type - 1)
        assertEquals(ImageExplainActivity::class.java.name, entry.component!!.className)
        val explain = Robolectric.buildActivity(ImageExplainActivity::class.java, entry).setup().get()
        EffectsTestSupport.pickFromGallery(explain, photo) { explain.mViewBinding.flButton.performClick() }
        idleUntil { shadowOf(explain).peekNextStartedActivity() != null }
        val intent = shadowOf(explain).nextStartedActivity
        assertEquals(ImageResultActivity::class.java.name, intent.component!!.className)
        assertTrue(explain.isFinishing)
        val activity = Robolectric.buildActivity(ImageResultActivity::class.java, intent).setup().get()
        idleUntil { activity.viewModel.bitmapLiveData.value != null || activity.isFinishing }
        return activity
    }

    private fun shown(activity: ImageResultActivity): List<Int> {
        val drawable = activity.mViewBinding.ivResult.drawable
        assertTrue(drawable is BitmapDrawable)
        return pixels((drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun eachEffectShowsThePictureTheServiceComputesAndTheScreenStays() {
        val original = pixels(BitmapFactory.decodeFile(photo.absolutePath))

        // 1: old photo restored: each channel stretched to the full range.
        val restore = start(1)
        assertFalse(restore.isFinishing)
        val restored = shown(restore)
        assertTrue(restored.minOf(Color::red) < 30 && restored.maxOf(Color::red) > 225)
        assertEquals(true, restore.viewModel.shareEnabled.value)

        // 2: childhood (age 5): lighter than the photo.
        val young = shown(start(2))
        assertTrue(young.map(::lum).average() > original.map(::lum).average() + 20)

        // 3: future self (age 70): grey, with more contrast.
        val old = shown(start(3))
        assertTrue(old.all { maxOf(Color.red(it), Color.green(it), Color.blue(it)) - minOf(Color.red(it), Color.green(it), Color.blue(it)) <= 10 })
        assertTrue(old.maxOf(::lum) - old.minOf(::lum) > original.maxOf(::lum) - original.minOf(::lum) + 20)
    }

    private fun clickSave(activity: ImageResultActivity) {
        val label = activity.getString(R.string.effects_save)
        val views = ArrayList<android.view.View>()
        activity.mViewBinding.root.findViewsWithText(views, label, android.view.View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        idleUntil { true }
    }

    @Test
    fun saveAsksForTheUnlockFirstThenSavesTheResultToTheGallery() {
        val activity = start(1)
        // The VIP switch is on by default and the user is no VIP: the first save asks instead of saving.
        clickSave(activity)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<com.rainy.dialog.DialogBuilder>().single()
        assertFalse(activity.viewModel.isSaved)
        assertFalse(activity.isFinishing)

        (dialog.dialog as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        assertTrue(activity.dialogShown)

        clickSave(activity)
        assertTrue(activity.viewModel.isSaved)
        assertEquals("照片已保存至相册", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyReplyShowsTheFailureAndClosesTheScreen() {
        // A service that answers every call with no picture at all.
        val empty = EffectsTestSupport.serveEveryCall("[]")
        try {
            val activity = start(1)
            assertTrue(activity.isFinishing)
            assertEquals(null, activity.viewModel.bitmapLiveData.value)
            assertEquals("修复老照片失败", ShadowToast.getTextOfLatestToast())
            assertEquals(false, activity.viewModel.loadingLiveData.value)
        } finally {
            empty.stop(0)
        }
    }

    @Test
    fun aServerErrorShowsTheFailureAndClosesTheScreen() {
        server.stop()
        // The service's address now has nobody behind it.
        val activity = start(3)
        assertTrue(activity.isFinishing)
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals("获取未来的你照片失败", ShadowToast.getTextOfLatestToast())
    }
}
