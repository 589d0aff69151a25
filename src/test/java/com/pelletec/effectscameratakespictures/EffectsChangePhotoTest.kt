package com.pelletec.effectscameratakespictures

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.pelletec.effectscameratakespictures.EffectsTestSupport.idleUntil
import com.pelletec.effectscameratakespictures.EffectsTestSupport.lum
import com.pelletec.effectscameratakespictures.EffectsTestSupport.pixels
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.ui.activity.LoginActivity
import com.pelletec.effectscameratakespictures.ui.fragment.ChangePhotoFragment
import com.pelletec.effectscameratakespictures.ui.fragment.FacialMangaFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The cartoon faces, from FacialMangaFragment as Main's Home entry opens it:
 * behind its login/VIP gate it asks for the permissions and opens the gallery; the picked photo opens the cartoon
 * styles, and a tap on a style sends the photo to the image service on the local server, whose cartoon replaces it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EffectsChangePhotoTest {

    @get:Rule
    val server = LocalServerRule()

    @Before
    fun setUp() {
        // The progress dialog spins for ever; frames come only when the clock moves, so idling ends.
        ShadowChoreographer.setPaused(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
    }

    /**
     * The cartoon page as Main's Home entry opens it; or its intent alone where the test's own VIP user must stay
     * (Main brings the user's record up to date from the backend, whose users are no VIPs).
     */
    private fun mangaPage(fromMain: Boolean = true) = Robolectric.buildActivity(
        FragmentAttachActivity::class.java,
        if (fromMain) EffectsTestSupport.homeEffectEntry(3)
        else Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", FacialMangaFragment::class.java.name)
    )

    @Test
    fun aVipPicksAPhotoAndAStyleTapShowsTheCartoonDrawnFromIt() {
        val app = RuntimeEnvironment.getApplication()
        // Signed in by code; VIP set by the test alone (the backend's users are no VIPs).
        EffectsTestSupport.signIn("cartoon", vip = true)
        val photo = EffectsTestSupport.dullPhoto(File(app.cacheDir, "effects"))
        val manga = mangaPage(fromMain = false)
        EffectsTestSupport.pickFromGallery(manga.get(), photo) { manga.setup() }
        idleUntil { shadowOf(manga.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(manga.get()).nextStartedActivity
        assertEquals(ChangePhotoFragment::class.java.name, intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ChangePhotoFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChangePhotoFragment>().single()
        assertEquals(photo.absolutePath, fragment.viewModel.selectedPhotoPath)
        val list: RecyclerView = fragment.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 300)
        assertEquals(5, list.adapter!!.itemCount)

        // The second style: jpcartoon.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { fragment.photoBitmap != null }

        val cartoon = fragment.photoBitmap
        assertNotNull(cartoon)
        assertSame(cartoon, (fragment.binding.ivPhoto.drawable as BitmapDrawable).bitmap)
        assertTrue(fragment.viewModel.photoTypes[1].isSelected)
        // The photo has no dark pixel; the cartoon draws the outline dark where the two halves meet.
        val px = pixels(cartoon!!)
        assertTrue(pixels(android.graphics.BitmapFactory.decodeFile(photo.absolutePath)).none { lum(it) < 60 })
        assertTrue((0 until 64).count { y -> lum(px[y * 64 + 31]) < 60 || lum(px[y * 64 + 32]) < 60 } > 48)

        // Another style: the page's photo is drawn while the service works on it, then its cartoon replaces the first.
        list.run { measure(0, 0); layout(0, 0, 1080, 300) }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        fragment.binding.ivPhoto.draw(Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)))
        idleUntil { fragment.photoBitmap != null }
        assertSame(fragment.photoBitmap, (fragment.binding.ivPhoto.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun signedOutTheGateSendsToLoginAndNoGalleryOpens() {
        val manga = mangaPage().setup().get()
        idleUntil { shadowOf(manga).peekNextStartedActivity() != null }
        assertEquals("请先登录~", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(manga).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(manga).nextStartedActivity)
    }

    @Test
    fun anEmptyReplyLeavesThePhotoAndShowsTheFailure() {
        // A service that answers every call with an empty picture.
        val empty = EffectsTestSupport.serveEveryCall("\"\"")
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, FragmentAttachActivity::class.java)
                .putExtra("INTENT_FRAGMENT_NAME", ChangePhotoFragment::class.java.name)
                .putExtra("extra_select_photo_path", EffectsTestSupport.dullPhoto(File(app.cacheDir, "effects")).absolutePath)
                .putExtra("change_photo_type", 1)
            val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChangePhotoFragment>().single()
            val list: RecyclerView = fragment.binding.recyclerView
            list.measure(0, 0)
            list.layout(0, 0, 1080, 300)
            list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("处理失败，请选择有人物的图片重新试试吧~", ShadowToast.getTextOfLatestToast())
            assertEquals(null, fragment.photoBitmap)
        } finally {
            empty.stop(0)
        }
    }
}
