package com.pelletec.effectscameratakespictures

import android.os.Looper
import api.HttpConfig
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ConfigUtil
import com.welsalia.common.util.SwitchUtil
import com.welsalia.topon.TopOnGlobalCallBack
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class SplashTestActivity : AhzySplashActivity() {
    var navigated = 0
    val progress = ArrayList<Int>()

    override fun getLayoutId() = R.layout.base_fragment_contain_layout
    override fun getAdUnitId() = "test_splash"
    override fun getAdConfigs() = listOf(AdConfig(arrayOf("test_interstitial"), TopOnGlobalCallBack.AdType.INTERSTITIAL))
    override fun navigateNext() {
        navigated++
    }
    override fun onAdDismissed() {}
}

/** The start screen loads the backend's switches, gets no splash ad (no fill), and goes on to the next screen. */
@RunWith(RobolectricTestRunner::class)
class AhzySplashActivityTest {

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

    @Test
    fun loadsTheSwitchesThenNavigatesNext() {
        val activity = Robolectric.buildActivity(SplashTestActivity::class.java).setup().get()
        activity.progressLiveData.observeForever { activity.progress += it }
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.navigated == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, activity.navigated)
        assertTrue(activity.isFinishing)
        assertEquals(100, activity.progress.last())
        // The switches are the server's (stubs/server-data/app-config.json).
        assertEquals(0, ConfigUtil.getIntConfig("leadToVip")!!.toInt())
        assertFalse(SwitchUtil.isSwitchOn("leadToVip"))
        assertTrue(ConfigUtil.isEnabled())
    }
}
