package com.pelletec.effectscameratakespictures

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.ui.fragment.MontageNewActivity
import com.pelletec.effectscameratakespictures.ui.picture.PictureActivity
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ConfigUtil
import helper.SpHelper
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast

/**
 * The montage job from the collage screen's montage button: the 2 x 2 grid is chosen (its entry shows it), four photos are picked,
 * save first asks for the reward ad (ads on, no VIP), whose reward unlocks it; the photos are then laid out row
 * by row (TypeThumb) into one JPEG in DCIM/<app name>, each in its cell, and the folder is scanned.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EffectsMontageGridTest {

    @get:Rule
    val server = LocalServerRule()

    @Before
    fun setUp() {
        // The picker's double-tap guard keeps the last open's time in a static; each test's clock starts anew.
        CameraTestSupport.resetPickerClickGuard()
    }

    private fun settle() = EffectsTestSupport.settle(6)

    private fun photo(dir: File, i: Int, color: Int) = File(dir, "montage$i.jpg").apply {
        outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    @Test
    fun fourPhotosInATwoByTwoMontageSaveAsOneJpegWithEachPhotoInItsCell() {
        // The app's switches as the splash loads them: ads are on.
        runBlocking { ConfigUtil.load(GlobalContext.get().get<AhzyApi>()) }
        val collage = Robolectric.buildActivity(PictureActivity::class.java).setup().get()
        settle()
        collage.mViewBinding.montageBtn.performClick()
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(collage).nextStartedActivity).setup().get()
        settle()
        val montage = host.supportFragmentManager.fragments.filterIsInstance<MontageNewActivity>().single()
        val binding = montage.binding

        // The grid list: 2 x 2, remembered for the next visit.
        binding.include.typeRecycler.getChildAt(1).performClick()
        settle()
        assertEquals(2, (binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        assertEquals(1, SpHelper.getInt(host, "layout_config_position", 0))
        assertEquals(listOf(false, true, false), (0..2).map { binding.include.typeRecycler.getChildAt(it).isSelected })

        // Save with no photos only asks for them.
        binding.save.performClick()
        settle()
        assertEquals("请先选择要拼图的图片", ShadowToast.getTextOfLatestToast())
        assertTrue(montage.childFragmentManager.fragments.isEmpty())

        // Add: the gallery hands back four photos, which the grid shows.
        binding.addImage.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        val colors = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        val picked = ArrayList(colors.mapIndexed { i, c -> LocalMedia.generateLocalMedia(host, photo(host.cacheDir, i, c).path) })
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
        settle()
        assertEquals(4, binding.recyclerView.adapter!!.itemCount)

        // Save: the reward dialog; its watch button plays the reward ad, whose reward unlocks saving.
        binding.save.performClick()
        settle()
        val reward = montage.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        reward.requireDialog().findViewById<View>(R.id.rewad_shiping).performClick()
        settle()
        assertTrue(montage.timerRunning)
        binding.save.performClick()
        settle()
        settle()

        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), host.getString(R.string.app_name))
        val saved = dir.listFiles()!!.single()
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.toString()))
        val image = ImageIO.read(saved)
        // 2000 px wide: 20 px borders and two 970 px cells; each cell 3:4, so the grid is two 1293 px rows high.
        assertEquals(2000, image.width)
        assertEquals((2 * 1293.33f + 3 * 20).toDouble(), image.height.toDouble(), 2.0)
        colors.forEachIndexed { i, color ->
            val rgb = image.getRGB(20 + (i % 2) * 990 + 485, 20 + (i / 2) * 1313 + 646)
            assertEquals("cell $i red", Color.red(color).toDouble(), (rgb shr 16 and 255).toDouble(), 24.0)
            assertEquals("cell $i green", Color.green(color).toDouble(), (rgb shr 8 and 255).toDouble(), 24.0)
            assertEquals("cell $i blue", Color.blue(color).toDouble(), (rgb and 255).toDouble(), 24.0)
        }
    }
}
