package com.pelletec.effectscameratakespictures

import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.pelletec.effectscameratakespictures.entity.AnalysisDataResult
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.mould.MouldFragment
import com.pelletec.effectscameratakespictures.ui.waterclean.WaterCleanFragment
import com.pelletec.effectscameratakespictures.ui.waterclean.analysisvideo.AnalysisVideoFragment
import com.pelletec.effectscameratakespictures.ui.waterclean.analysisvideo.AnalysisVideoViewModel
import com.pelletec.effectscameratakespictures.ui.waterclean.handleAnalysisResult
import com.pelletec.effectscameratakespictures.view.LoadingDialog
import com.welsalia.common.util.ConfigUtil
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView

/**
 * The video link job as the user runs it: Main's Mould tab -> 视频解析 -> a share link parsed by the local server
 * (md5-signed) -> the reward dialog (ads on, not VIP) -> the reward ad -> the dialog closed -> the link parsed
 * again opens the video's page, which plays it and saves it into the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class MouldAnalysisVideoSaveTest {

    @get:Rule
    val server = LocalServerRule()

    @Before
    fun setUp() {
        // No frames: the loading dialog's endless animation would keep the looper from ever idling.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
    }

    private fun openLinkPage(): Pair<FragmentActivity, WaterCleanFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        EffectsTestSupport.waitFor("the backend's settings") { ConfigUtil.isLoaded() }
        EffectsTestSupport.openMainTab<MouldFragment>(main, 1).binding.tvWaterClean.performClick()
        return EffectsTestSupport.openHosted(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aLinkParsesToAVideoThatPlaysAndSavesAfterTheReward() {
        val (host, page) = openLinkPage()
        page.binding.etLink.setText("看看这个 https://v.example.com/share/tc2s7Kq 复制打开")
        page.binding.tvParse.performClick()
        EffectsTestSupport.waitFor("the reward dialog") { page.childFragmentManager.findFragmentByTag("CommonBindDialog") != null }
        val reward = page.childFragmentManager.findFragmentByTag("CommonBindDialog") as DialogFragment
        val dialogRoot = reward.requireView() as ViewGroup
        assertNull(shadowOf(host).nextStartedActivity)

        // Watching the ad unlocks the result; the close button closes the dialog.
        dialogRoot.findViewById<android.view.View>(R.id.rewad_shiping).performClick()
        EffectsTestSupport.waitFor("the reward") { page.viewModel.isUnlockedResult }
        (0 until dialogRoot.childCount).map { dialogRoot.getChildAt(it) }.first { it is ImageView }.performClick()
        EffectsTestSupport.waitFor("the dialog to close") { page.childFragmentManager.findFragmentByTag("CommonBindDialog") == null }

        page.binding.tvParse.performClick()
        EffectsTestSupport.waitFor("the video's page") { shadowOf(host).peekNextStartedActivity() != null }
        val (_, videoPage) = EffectsTestSupport.openHosted<AnalysisVideoFragment>(shadowOf(host).nextStartedActivity)
        val played = shadowOf(videoPage.binding.videoView) as ShadowVideoView
        assertEquals("http://127.0.0.1:${server.port}/media/testcard.mp4", played.videoPath)
        assertEquals(ShadowVideoView.START, played.currentVideoState)

        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        val gallery = ByteArrayOutputStream()
        resolver.registerOutputStream(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), gallery)
        videoPage.binding.tvSave.performClick()
        EffectsTestSupport.waitFor("the save") { ShadowToast.getTextOfLatestToast() == "视频已保存到相册" }
        val values = resolver.insertStatements.single().contentValues
        assertEquals("video/mp4", values.getAsString(MediaStore.Video.Media.MIME_TYPE))
        assertEquals("Movies", values.getAsString(MediaStore.Video.Media.RELATIVE_PATH))
        assertArrayEquals(File("stubs/server-data/media/testcard.mp4").readBytes(), gallery.toByteArray())
    }

    @Test
    fun aReplyWithoutATypeShowsTheFailureMessageAndOpensNothing() {
        val (host, page) = openLinkPage()
        val loading = LoadingDialog().apply { showDialog(page.childFragmentManager) }
        runBlocking { page.handleAnalysisResult(loading, AnalysisDataResult(null, "http://127.0.0.1:${server.port}/media/testcard.mp4")) }
        EffectsTestSupport.waitFor("the message") { ShadowToast.getTextOfLatestToast() == "解析失败，请重新试试~" }
        assertNull(page.childFragmentManager.findFragmentByTag("CommonBindDialog"))
        assertNull(shadowOf(host).nextStartedActivity)
        assertFalse(page.viewModel.isUnlockedResult)
    }

    @Test
    fun aVideoTheServerDoesNotHaveIsNotSaved() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        assertNull(AnalysisVideoViewModel(app).saveVideo("http://127.0.0.1:${server.port}/media/none.mp4"))
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }
}
