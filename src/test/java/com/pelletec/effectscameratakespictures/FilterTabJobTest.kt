package com.pelletec.effectscameratakespictures

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.welsalia.common.common.UserStore
import com.welsalia.common.data.bean.User
import com.pelletec.effectscameratakespictures.ui.activity.FilterActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.fragment.FilterFragment
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * The Filter tab's job, from MainActivity: with ads on (the server's app-config) a non-VIP user's tap on a filter
 * card shows the reward dialog first; its 5 s countdown ends in the reward ad (which completes) and unlocks the
 * list; the next tap asks for storage, opens the picker, and the picked photo opens in FilterActivity with the
 * card's GPUImage filter; save puts the frame into the gallery. No OpenGL ES here: the filter's shader can't run,
 * so the test checks the filter the screen set on its GPUImageView and that the saved frame is the picked photo's
 * (ShadowGpuImageView stands in for the GL capture).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGpuImageView::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
class FilterTabJobTest {

    @get:Rule
    val server = LocalServerRule()

    @Before
    fun setUp() {
        CameraTestSupport.resetPickerClickGuard()
    }

    private fun settle() = EffectsTestSupport.settle(8)

    /** Main with its Filter tab shown (the tab view under the camera button), and that tab's page. */
    private fun filterTab(): Pair<MainActivity, FilterFragment> {
        CameraTestSupport.reportGlEs2(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        (main.mViewBinding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        settle()
        val page = main.supportFragmentManager.findFragmentByTag("f2") as FilterFragment
        page.binding.recyclerView.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        return main to page
    }

    private fun tapCard(page: FilterFragment, position: Int) {
        page.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.item_ly_root).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rewardDialog(page: FilterFragment) =
        page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull { it.isAdded }

    @Test
    fun aLockedCardAsksForTheRewardThenOpensThePickedPhotoWithItsFilterAndSavesIt() {
        val app = RuntimeEnvironment.getApplication()
        val (main, page) = filterTab()

        // A1 (sepia): the reward dialog comes first, counting down from 5 s; no picker yet.
        tapCard(page, 0)
        val dialog = rewardDialog(page)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("观看视频解锁(3S)", dialog.requireView().findViewById<TextView>(R.id.rewad_shiping).text)
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(page.viewModel.isReady)

        // The countdown ends: the reward ad (stand-in) completes, the dialog closes, the list is unlocked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        settle()
        assertNull(rewardDialog(page))
        assertTrue(page.viewModel.isReady)

        // The next tap asks for storage (granted) and opens the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The picker hands back a photo: the filter screen opens with it and the card.
        val photo = EffectsTestSupport.dullPhoto(app.cacheDir)
        EffectsTestSupport.pickFromGallery(main, photo) { tapCard(page, 0); settle() }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FilterActivity::class.java.name, intent.component!!.className)
        assertEquals(photo.absolutePath, intent.getStringExtra("imagePath"))
        assertEquals("A1", (intent.getSerializableExtra("RyLjTitleDTO") as RyLjTitleDTO).title)

        val screen = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        EffectsTestSupport.idleUntil { held(screen.mViewBinding.imgSrc.gpuImage) != null }
        assertTrue(screen.mViewBinding.imgSrc.filter is GPUImageSepiaToneFilter)
        // GPUImage holds the picked photo, scaled to the view.
        val shown = held(screen.mViewBinding.imgSrc.gpuImage)!!

        // Save: the frame goes into the gallery as a JPEG under Pictures.
        val resolver = shadowOf(app.contentResolver)
        val gallery = ByteArrayOutputStream()
        resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), gallery)
        val views = ArrayList<View>()
        screen.mViewBinding.root.findViewsWithText(views, app.getString(R.string.filter_save), View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val values = resolver.insertStatements.single().contentValues
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals("Pictures", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        val saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())
        // The saved frame is the picked photo: warm left half, cool right half.
        assertEquals(shown.width, saved.width)
        val left = saved.getPixel(saved.width / 4, saved.height / 2)
        val right = saved.getPixel(saved.width * 3 / 4, saved.height / 2)
        assertTrue(android.graphics.Color.red(left) > android.graphics.Color.blue(left))
        assertTrue(android.graphics.Color.blue(right) > android.graphics.Color.red(right))
        assertEquals("照片已保存至相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closingTheRewardDialogUnlocksNothingAndItsPayButtonOpensTheVipPage() {
        val (main, page) = filterTab()

        tapCard(page, 3)
        (rewardDialog(page)!!.requireView() as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(rewardDialog(page))
        assertFalse(page.viewModel.isReady)
        assertNull(shadowOf(main).nextStartedActivity)

        tapCard(page, 3)
        val views = ArrayList<View>()
        rewardDialog(page)!!.requireView().findViewsWithText(views, main.getString(R.string.dialogs_reward_pay), View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        assertEquals(VipFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra("INTENT_FRAGMENT_NAME"))
        assertFalse(page.viewModel.isReady)
    }

    @Test
    fun aVipUserGoesStraightToThePicker() {
        val app = RuntimeEnvironment.getApplication()
        // Paid state, set by the test alone.
        UserStore.saveUser(app, User(1, "vip", null, true, null))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val (main, page) = filterTab()

        tapCard(page, 5)
        settle()
        assertNull(rewardDialog(page))
        assertEquals(
            "com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
            shadowOf(main).nextStartedActivity.component!!.className
        )
    }

    private fun held(image: GPUImage) =
        GPUImage::class.java.getDeclaredField("currentBitmap").apply { isAccessible = true }.get(image) as android.graphics.Bitmap?
}
