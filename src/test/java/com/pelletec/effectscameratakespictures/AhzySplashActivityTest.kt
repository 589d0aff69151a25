package com.pelletec.effectscameratakespictures

import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ConfigUtil
import com.welsalia.common.util.SwitchUtil
import com.welsalia.topon.TopOnGlobalCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun loadsTheSwitchesThenNavigatesNext() {
        val activity = Robolectric.buildActivity(SplashTestActivity::class.java).setup().get()
        activity.progressLiveData.observeForever { activity.progress += it }
        EffectsTestSupport.idleUntil { activity.navigated != 0 }
        assertEquals(1, activity.navigated)
        assertTrue(activity.isFinishing)
        assertEquals(100, activity.progress.last())
        // The switches are the server's (stubs/server-data/app-config.json).
        assertEquals(0, ConfigUtil.getIntConfig("leadToVip")!!.toInt())
        assertFalse(SwitchUtil.isSwitchOn("leadToVip"))
        assertTrue(ConfigUtil.isEnabled())
    }
}
