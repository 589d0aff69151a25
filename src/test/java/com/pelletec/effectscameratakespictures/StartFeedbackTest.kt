package com.pelletec.effectscameratakespictures

import android.os.Looper
import android.view.View
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.ui.dialog.FeedBackDialog
import com.pelletec.effectscameratakespictures.ui.fragment.FacialMangaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Feedback, as the cartoon page offers it: its title bar's right-hand view shows the feedback dialog; a tap on an
 * answer closes the dialog and sends the answer through FeedbackViewModel to the backend, and the page thanks the
 * user; when the backend can't be reached, the page says the feedback was not sent.
 */
@RunWith(RobolectricTestRunner::class)
class StartFeedbackTest {

    @get:Rule
    val server = LocalServerRule()

    /** Opens the cartoon page from Main's Home entry, taps its feedback view and the dialog's "满意"; answers the page's toast. */
    private fun sendFeedback(): String? {
        val intent = EffectsTestSupport.homeEffectEntry(3)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is FacialMangaFragment } as FacialMangaFragment
        // The entry shows its word.
        val word = page.binding.headerTitle.backText
        assertEquals(View.VISIBLE to "反馈", word.visibility to word.text.toString())
        // It sits at the title bar's right edge.
        val bar = page.binding.headerTitle
        assertTrue(bar.width > 0)
        assertEquals(bar.width, bar.backCustomView.right)
        page.binding.headerTitle.backCustomView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.first { it is FeedBackDialog } as FeedBackDialog
        assertTrue(dialog.isVisible)

        ShadowToast.reset()
        dialog.positiveButton.performClick()
        val deadline = System.currentTimeMillis() + 5_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is FeedBackDialog })
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun anAnswerReachesTheServerAndThePageThanksTheUser() {
        assertEquals("感谢您的反馈", sendFeedback())
    }

    @Test
    fun anUnreachableBackendSaysTheFeedbackWasNotSent() {
        server.stop()
        assertEquals("反馈提交失败，请稍后再试", sendFeedback())
    }
}
