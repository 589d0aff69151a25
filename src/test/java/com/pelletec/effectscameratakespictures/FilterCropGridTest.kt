package com.pelletec.effectscameratakespictures

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import com.pelletec.effectscameratakespictures.crop.activity.CropActivity
import com.pelletec.effectscameratakespictures.crop.activity.PreviewActivity
import com.pelletec.effectscameratakespictures.data.constant.CropSharedState
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainAct
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import com.pelletec.effectscameratakespictures.view.ZoomImageView
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The nine-grid job from Main's camera button: the camera screen's cut opens the crop screen, which asks the
 * picker for a 900x900 photo of nine coloured blocks and shows it 900 px wide; its cut (after the interstitial,
 * which has no fill) opens the preview, whose HD unlock (a reward ad) shows the nine 300x300 cells; save writes
 * them as nine JPEGs in reading order, and share sends all nine in one ACTION_SEND_MULTIPLE.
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun started(from: Activity, cls: Class<*>): Intent {
        var intent = shadowOf(from).nextStartedActivity
        while (intent.component?.className != cls.name) intent = shadowOf(from).nextStartedActivity
        return intent
    }

    /** The host's part: a GL ES 2 device with its cameras. */
    private fun hostDevice() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraTestSupport.reportGlEs2(app)
        CameraTestSupport.installCameras(app)
    }

    private fun blocksPhoto(dir: File): File {
        val source = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(source)
        val paint = Paint()
        for (i in 0 until 9) {
            paint.color = colors[i]
            canvas.drawRect((i % 3) * 300f, (i / 3) * 300f, (i % 3 + 1) * 300f, (i / 3 + 1) * 300f, paint)
        }
        return File(dir, "grid.png").apply { outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    private fun assertTile(i: Int, tile: Bitmap) {
        assertEquals(300, tile.width)
        assertEquals(300, tile.height)
        val c = tile.getPixel(150, 150)
        assertEquals("tile $i red", Color.red(colors[i]).toDouble(), Color.red(c).toDouble(), 8.0)
        assertEquals("tile $i green", Color.green(colors[i]).toDouble(), Color.green(c).toDouble(), 8.0)
        assertEquals("tile $i blue", Color.blue(colors[i]).toDouble(), Color.blue(c).toDouble(), 8.0)
    }

    @Test
    fun aPicked900PhotoIsCutIntoNine300TilesSavedAndSharedFromTheCameraScreen() {
        hostDevice()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.takePhoto.performClick()
        idle()
        // The camera screen is resumed but not shown: Robolectric's camera device takes no capture session
        // without a handler, so its preview is not opened here.
        val camera = Robolectric.buildActivity(MainAct::class.java, started(main, MainAct::class.java))
            .create().start().postCreate(null).resume().get()
        camera.findViewById<View>(R.id.img_crop).performClick()
        idle()

        // The crop screen (a fragment in the app's fragment host) starts by asking the picker for one picture.
        val hostActivity = Robolectric.buildActivity(FragmentAttachActivity::class.java, started(camera, FragmentAttachActivity::class.java)).setup().get()
        val picker = shadowOf(hostActivity).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, picker.intent.component!!.className)
        val picked = Intent().putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(blocksPhoto(hostActivity.cacheDir))))
        shadowOf(hostActivity).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        idle()
        val crop = hostActivity.supportFragmentManager.fragments.single() as CropActivity
        // The host draws the picture view (the zoom view publishes what it shows while drawing).
        crop.mView.findViewById<ZoomImageView>(R.id.zoom_image_view).draw(Canvas(Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)))

        // The header's right button: interstitial (no fill), the cut, the preview. A second cut replaces the
        // nine cells rather than adding nine more.
        val header = crop.mView.findViewById<HeaderLayout>(R.id.header_title)
        assertEquals(View.VISIBLE to "裁剪", header.backText.visibility to header.backText.text.toString())
        val cut = header.backCustomView
        cut.performClick()
        idle()
        cut.performClick()
        idle()
        assertEquals(9, CropSharedState.cropList!!.size)
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, started(hostActivity, PreviewActivity::class.java)).setup().get()
        idle()
        assertEquals(listOf(150), CropSharedState.normalBitmaps.map { it.width }.distinct())

        // HD unlock: the reward ad plays to its end, and the nine cells show at full size.
        preview.findViewById<View>(R.id.linearlayou).performClick()
        idle()
        assertEquals("原图", preview.toggleTextView!!.text.toString())
        assertEquals(9, CropSharedState.highBitmaps.size)

        preview.findViewById<View>(R.id.save).performClick()
        idle()
        assertEquals(9, preview.savedFiles.distinct().size)
        preview.savedFiles.forEachIndexed { i, file -> assertTile(i, BitmapFactory.decodeFile(file.path)) }

        val shareWord = preview.headerLayout!!.backText
        assertEquals(View.VISIBLE to "分享", shareWord.visibility to shareWord.text.toString())
        preview.headerLayout!!.backCustomView.performClick()
        idle()
        val chooser = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        val sent = share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(9, sent.size)
        sent.forEachIndexed { i, uri ->
            assertTile(i, preview.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) })
        }
    }
}
