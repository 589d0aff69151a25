package com.pelletec.effectscameratakespictures

import android.os.Looper
import api.HttpConfig
import com.pelletec.effectscameratakespictures.ui.activity.LeadActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.activity.SplashActivity
import helper.SpHelper
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/**
 * The launcher: SplashActivity loads the backend's switches, gets no splash ad and navigates on: to the lead
 * pages on the first launch when the backend's "leadToVip" is on, else to MainActivity; the first launch is
 * then over.
 */
@RunWith(RobolectricTestRunner::class)
class StartSplashNavigationTest {

    private var server: LocalServer? = null

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(HttpConfig.SERVER_URL_PROPERTY)
    }

    /** Serves stubs/server-data with the switch "leadToVip" set to [leadToVip]. */
    private fun serve(leadToVip: Int) {
        val dir = Files.createTempDirectory("server-data").toFile()
        File("stubs/server-data").copyRecursively(dir)
        val config = File(dir, "app-config.json")
        config.writeText(config.readText().replace(Regex("\"leadToVip\": *\\d"), "\"leadToVip\": $leadToVip"))
        server = LocalServer.start(0, dir)
        System.setProperty(HttpConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server!!.port}/")
    }

    /** Starts the launcher and answers the screen it opens once it has closed. */
    private fun launch(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("100%", splash.progressText!!.text.toString())
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun firstLaunchWithLeadToVipGoesToTheLeadPagesThenToMain() {
        serve(1)
        assertEquals(LeadActivity::class.java.name, launch())
        assertFalse(SpHelper.getBoolean(RuntimeEnvironment.getApplication(), "isFirst", true))
        assertEquals(MainActivity::class.java.name, launch())
    }

    @Test
    fun leadToVipOffGoesToMainOnTheFirstLaunch() {
        serve(0)
        assertEquals(MainActivity::class.java.name, launch())
        assertFalse(SpHelper.getBoolean(RuntimeEnvironment.getApplication(), "isFirst", true))
    }
}
