package com.pelletec.effectscameratakespictures

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import api.HttpConfig
import com.pelletec.effectscameratakespictures.EffectsTestSupport.idleUntil
import com.pelletec.effectscameratakespictures.EffectsTestSupport.lum
import com.pelletec.effectscameratakespictures.EffectsTestSupport.pixels
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.ui.fragment.ChangePhotoFragment
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The cartoon screen, hosted as the app hosts fragments (FragmentAttachActivity, the fragment named in the intent,
 * the picked photo's path and the change type as arguments): a tap on a style sends the photo to the image
 * service on the local server, and the cartoon it draws replaces the photo.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EffectsChangePhotoTest {

    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        EffectsTestSupport.assumeBindingRegistry()
        // The progress dialog spins for ever; frames come only when the clock moves, so idling ends.
        ShadowChoreographer.setPaused(true)
        server = LocalServer.start(0)
        System.setProperty(HttpConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port}/")
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        if (::server.isInitialized) server.stop()
        System.clearProperty(HttpConfig.SERVER_URL_PROPERTY)
    }

    @Test
    fun aStyleTapShowsTheCartoonDrawnFromThePhoto() {
        val app = RuntimeEnvironment.getApplication()
        val photo = EffectsTestSupport.dullPhoto(File(app.cacheDir, "effects"))
        val intent = Intent(app, FragmentAttachActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", ChangePhotoFragment::class.java.name)
            .putExtra("extra_select_photo_path", photo.absolutePath)
            .putExtra("change_photo_type", 1)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ChangePhotoFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChangePhotoFragment>().single()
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
    }
}
