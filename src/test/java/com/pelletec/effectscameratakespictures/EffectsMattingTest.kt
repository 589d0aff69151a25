package com.pelletec.effectscameratakespictures

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelletec.effectscameratakespictures.EffectsTestSupport.idleUntil
import com.pelletec.effectscameratakespictures.entity.TemplateData
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingLoadingActivity
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainAct
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.activity.TemplatePreviewActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The cut-out, as the user runs it: Main's camera button -> the camera screen's template sheet (koutu) -> a template
 * -> its preview -> select a photo (permissions, interstitial without fill, the gallery) -> the loading screen, whose
 * body-segmentation POST goes to the local server -> the result screen: the figure with its ground transparent on
 * the chosen template, other templates in the list, save behind the reward unlock. A server error ends on the loading
 * screen's error toast.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowLooperCameraDevice::class])
class EffectsMattingTest {

    @get:Rule
    val server = LocalServerRule()
    private lateinit var photo: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        CameraTestSupport.reportGlEs2(app)
        CameraTestSupport.installCameras(app)
        shadowOf(app).grantPermissions(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // A dark figure (a filled rectangle) on a plain light ground.
        val bitmap = Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(235, 235, 225))
        for (y in 20 until 90) for (x in 30 until 50) bitmap.setPixel(x, y, Color.rgb(40, 30, 60))
        photo = File(app.cacheDir, "figure.jpg")
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    /** Builds the activity the screen [from] started last (of class [cls]). */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun clickText(root: View, text: String) {
        val views = ArrayList<View>()
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
    }

    @Test
    fun aTemplateFromTheCameraScreenGetsTheCutOutFigureAndSavesAfterTheUnlock() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.takePhoto.performClick()
        val camera = opened(main, MainAct::class.java)

        // The template sheet: its first template opens the preview.
        camera.mViewBinding.icPick.performClick()
        idleUntil { camera.supportFragmentManager.fragments.any { it is DialogFragment } }
        val sheet = camera.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val list = sheet.dialog!!.findViewById<RecyclerView>(R.id.rv_template)
        StickersTestSupport.tapRow(list, 0)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.template_item).performClick()
        val preview = opened(camera, TemplatePreviewActivity::class.java)
        val template = preview.intent.getSerializableExtra("templateData") as TemplateData

        // Select a photo: the gallery opens and hands back the figure.
        EffectsTestSupport.pickFromGallery(preview, photo) {
            clickText(preview.window.decorView, preview.getString(R.string.effects_select_photo))
        }
        val loading = opened(preview, ImageMattingLoadingActivity::class.java)
        val result = opened(loading, ImageMattingResultActivity::class.java)
        assertTrue(loading.isFinishing)

        // The cut-out: a PNG whose ground is transparent and whose figure stays dark.
        val cutOut = BitmapFactory.decodeFile(result.intent.getStringExtra("imagePath")!!)
        assertEquals(0, Color.alpha(cutOut.getPixel(5, 5)))
        assertEquals(0, Color.alpha(cutOut.getPixel(70, 95)))
        val figure = cutOut.getPixel(40, 55)
        assertEquals(255, Color.alpha(figure))
        assertTrue(Color.red(figure) < 90 && Color.blue(figure) < 110)

        // It sits as a sticker on the chosen template, which grounds the canvas; the list offers the others.
        val canvas = result.mViewBinding.svSticker
        assertEquals(1, canvas.stickerCount)
        assertEquals(template, result.viewModel.templateData.value)
        assertTrue(canvas.background is BitmapDrawable)
        val templates = result.mViewBinding.rvTemplate
        assertTrue(templates.childCount > 1)
        assertTrue(result.mViewBinding.tab.childCount > 1)

        // Another template in the list grounds the canvas instead.
        StickersTestSupport.tapRow(templates, 1)
        val chosen = result.viewModel.templates.value!![1]
        assertNotEquals(template.templateRes, chosen.templateRes)
        assertEquals(chosen, result.viewModel.templateData.value)

        // Save: the first tap asks for the unlock; the reward ad completes and the next tap saves.
        clickText(result.window.decorView, result.getString(R.string.effects_save))
        idleUntil { result.supportFragmentManager.fragments.any { it is DialogFragment } }
        assertFalse(result.viewModel.isLoaded)
        val unlock = result.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        unlock.dialog!!.findViewById<View>(R.id.rewad_shiping).performClick()
        idleUntil { result.viewModel.isVipChecked }
        assertTrue(result.supportFragmentManager.fragments.none { it is DialogFragment })
        val gallery = ByteArrayOutputStream()
        shadowOf(result.contentResolver).registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), gallery)
        clickText(result.window.decorView, result.getString(R.string.effects_save))
        assertTrue(result.viewModel.isLoaded)
        assertEquals("照片已保存至相册", ShadowToast.getTextOfLatestToast())

        // The saved JPEG: the figure at the canvas centre, the chosen template at a corner.
        val saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())
        assertTrue(StickersTestSupport.isNear(saved.getPixel(canvas.width / 2, canvas.height / 2), Color.rgb(40, 30, 60)))
        val ground = BitmapFactory.decodeResource(result.resources, chosen.templateRes).getPixel(0, 0)
        assertTrue(StickersTestSupport.isNear(saved.getPixel(2, 2), ground, 12))
    }

    @Test
    fun aServerErrorEndsOnTheLoadingScreensErrorToast() {
        server.stop()
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageMattingLoadingActivity::class.java)
            .putExtra("imagePath", photo.absolutePath)
            .putExtra("templateData", TemplateData("all", R.drawable.img_cover_xiatian_1, R.drawable.img_template_xiatian_1, false))
        val loading = Robolectric.buildActivity(ImageMattingLoadingActivity::class.java, intent).setup().get()
        idleUntil { loading.isFinishing }
        assertTrue(loading.isFinishing)
        assertEquals("识别人像错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(loading).nextStartedActivity)
    }
}
