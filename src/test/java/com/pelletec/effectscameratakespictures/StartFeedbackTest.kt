package com.pelletec.effectscameratakespictures

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import api.HttpConfig
import com.welsalia.common.module.base.ActionDispatcher
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A feedback dialog's answer text: the dialog the feedback button sits in. */
class FeedbackAnswerDialog : DialogFragment() {
    lateinit var answer: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        answer = TextView(requireContext()).apply { text = requireArguments().getString("answer") }
        return answer
    }
}

/**
 * Feedback: a button of the feedback dialog shown over a page (its click listener is ActionDispatcher kind 4,
 * as CallbackRouter wires it) closes the dialog and sends the button's text through FeedbackViewModel to the
 * local server; the server keeps it and the page thanks the user. Empty feedback is refused by the server
 * and the page says the feedback was not sent.
 */
@RunWith(RobolectricTestRunner::class)
class StartFeedbackTest {

    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = LocalServer.start(0)
        System.setProperty(HttpConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port}/")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(HttpConfig.SERVER_URL_PROPERTY)
    }

    /** Shows the feedback dialog with [answer] over a page, clicks the answer and answers the page's toast. */
    private fun sendFeedback(answer: String): String? {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val dialog = FeedbackAnswerDialog().apply { arguments = Bundle().apply { putString("answer", answer) } }
        dialog.show(page.childFragmentManager, "feedback")
        shadowOf(Looper.getMainLooper()).idle()

        ActionDispatcher(page, 4).onClick(dialog.answer)
        val deadline = System.currentTimeMillis() + 5_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNull(page.childFragmentManager.findFragmentByTag("feedback"))
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun feedbackReachesTheServer() {
        assertEquals("感谢您的反馈", sendFeedback("很好用"))
    }

    @Test
    fun emptyFeedbackIsRefusedAndSaysSo() {
        assertEquals("反馈提交失败，请稍后再试", sendFeedback(""))
    }
}
