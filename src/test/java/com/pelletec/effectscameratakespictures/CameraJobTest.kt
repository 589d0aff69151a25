package com.pelletec.effectscameratakespictures

import android.Manifest
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.VectorDrawable
import android.hardware.camera2.CameraCharacteristics
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelletec.effectscameratakespictures.ui.activity.ImageNewActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainAct
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import helper.SpHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The camera screen's job, from MainActivity's take-photo button: the camera permission (granted) is stored and
 * MainAct opens the back camera (Robolectric's camera shadows) into its GPUImage preview; the filter sheet applies a
 * card's filter to the preview; flash reopens the camera with the torch, front/back switches the lens, grid and the
 * 3 s timer toggle; the shutter waits out the countdown, then saves the frame to the gallery. No OpenGL ES here: the
 * preview isn't rendered and ShadowGpuImageView hands back an empty frame for capture, so the test checks the
 * filter set on the GPUImageView and the camera calls, and that a frame is saved after the countdown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowGpuImageView::class, ShadowLooperCameraDevice::class],
    instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"]
)
class CameraJobTest {

    @get:Rule
    val server = LocalServerRule()

    @Before
    fun setUp() {
        CameraTestSupport.resetPickerClickGuard()
        CameraTestSupport.reportGlEs2(RuntimeEnvironment.getApplication())
    }

    private fun settle() = repeat(4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(30)
    }

    @Test
    fun takePhotoOpensTheCameraAndTheShutterSavesAfterTheTimer() {
        val app = RuntimeEnvironment.getApplication()
        CameraTestSupport.installCameras(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.mViewBinding.takePhoto.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MainAct::class.java.name, intent.component!!.className)
        assertTrue(SpHelper.get(app, "sp_permission", false))

        val camera = Robolectric.buildActivity(MainAct::class.java, intent).setup().get()
        settle()
        val b = camera.mViewBinding
        val loader = camera.gpuCameraVM.mCameraLoader
        // The back camera runs a session into a 4:3 reader (the only 4:3 size offered).
        assertEquals("0", loader.cameraId)
        assertTrue(loader.captureSession != null)
        assertEquals(640, loader.imageReader.width)

        // The filter sheet (lvjin): a card's filter goes onto the preview.
        b.imgCut.performClick()
        settle()
        val sheet = camera.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val cards = sheet.requireView().findViewById<RecyclerView>(R.id.ry_detail)
        cards.run { measure(2000, 400); layout(0, 0, 2000, 400) }
        cards.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.gpuimage.filter is GPUImageVignetteFilter)
        // B2's vignette sits on the picture's centre.
        val center = GPUImageVignetteFilter::class.java.getDeclaredField("vignetteCenter").apply { isAccessible = true }
        assertEquals(PointF(0.5f, 0.5f), center.get(b.gpuimage.filter))
        // "None" puts the default filter back.
        sheet.requireView().findViewById<View>(R.id.img_none).performClick()
        assertSame(camera.filterListLazy.value, b.gpuimage.filter)

        // Flash: the camera is reopened with the torch on. Front/back: the front lens's camera.
        val device = loader.cameraDevice
        b.imageFlash.performClick()
        settle()
        assertTrue(loader.flashEnabled)
        assertNotSame(device, loader.cameraDevice)
        b.imgFanzhuan.performClick()
        settle()
        assertEquals(CameraCharacteristics.LENS_FACING_FRONT, loader.lensFacing)
        assertEquals("1", loader.cameraId)
        // Grid on: the preview's overlay turns from clear to the grid's lines.
        assertEquals(Color.TRANSPARENT, (b.imgCkx.background.current as ColorDrawable).color)
        b.imgLight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, camera.getMainVM().errorShown.value)
        assertTrue(b.imgCkx.background.current is VectorDrawable)

        // The 3 s timer, then the shutter: nothing is saved while it counts 3, 2, 1.
        b.imageView11.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val resolver = shadowOf(app.contentResolver)
        // Each count as it is shown: its value, its time after the shutter, whether anything was saved by then.
        val counted = ArrayList<Triple<Int, Long, Boolean>>()
        camera.getMainVM().selectedIndex.observeForever {
            counted += Triple(it, SystemClock.uptimeMillis(), resolver.insertStatements.isNotEmpty())
        }
        counted.clear()
        val shot = SystemClock.uptimeMillis()
        b.imgSave.performClick()
        // A second tap while it counts starts no second countdown and saves no second photo.
        b.imgSave.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf(3, 2, 1, 0), counted.map { it.first })
        counted.forEachIndexed { i, (_, time, saved) ->
            assertTrue(time - shot >= i * 1000L)
            assertFalse(saved)
        }
        val values = resolver.insertStatements.single().contentValues
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals("Pictures", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("照片已保存至相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutTheCameraTheAlbumPhotoOpensInTheFilterScreenWhereFiltersSwitchAndSave() {
        val app = RuntimeEnvironment.getApplication()
        val camera = Robolectric.buildActivity(MainAct::class.java).setup().get()
        settle()
        // No stored grant: no camera is set up, and flash only says so.
        camera.mViewBinding.imageFlash.performClick()
        assertEquals("请打开相机权限后再使用该功能", ShadowToast.getTextOfLatestToast())
        assertFalse(camera.getMainVM().selected.value!!)

        // Album -> picker -> the picked photo opens in ImageNewActivity.
        val photo = EffectsTestSupport.dullPhoto(app.cacheDir)
        EffectsTestSupport.pickFromGallery(camera, photo) { camera.mViewBinding.imgAlbum.performClick() }
        val intent = shadowOf(camera).nextStartedActivity
        assertEquals(ImageNewActivity::class.java.name, intent.component!!.className)
        assertEquals(photo.absolutePath, intent.getStringExtra("imagePath"))

        // Its own filter list: A1 then B3 switch the photo's filter.
        val screen = Robolectric.buildActivity(ImageNewActivity::class.java, intent).setup().get()
        settle()
        val list = screen.mViewBinding.rvLv
        EffectsTestSupport.idleUntil { list.adapter!!.itemCount == 18 }
        list.run { measure(2000, 1000); layout(0, 0, 2000, 1000) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(screen.mViewBinding.imgSrc.filter is GPUImageSepiaToneFilter)
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertTrue(screen.mViewBinding.imgSrc.filter is GPUImageHueFilter)

        val views = ArrayList<View>()
        screen.mViewBinding.root.findViewsWithText(views, app.getString(R.string.filter_save), View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Pictures", shadowOf(app.contentResolver).insertStatements.single().contentValues
            .getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("照片已保存至相册", ShadowToast.getTextOfLatestToast())
    }
}
