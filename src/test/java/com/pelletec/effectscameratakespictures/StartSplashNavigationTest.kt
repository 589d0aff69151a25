package com.pelletec.effectscameratakespictures

import com.pelletec.effectscameratakespictures.ui.activity.LeadActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.activity.SplashActivity
import helper.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The launcher: SplashActivity loads the backend's switches, gets no splash ad and navigates on: to the lead
 * pages on the first launch when the backend's "leadToVip" is on, else to MainActivity; the first launch is
 * then over.
 */
@RunWith(RobolectricTestRunner::class)
class StartSplashNavigationTest {

    @get:Rule
    val server = LocalServerRule()

    /** Serves stubs/server-data with the switch "leadToVip" set to [leadToVip]. */
    private fun serve(leadToVip: Int) {
        server.serve {
            val config = File(it, "app-config.json")
            config.writeText(config.readText().replace(Regex("\"leadToVip\": *\\d"), "\"leadToVip\": $leadToVip"))
        }
    }

    /** Starts the launcher and answers the screen it opens once it has closed. */
    private fun launch(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        EffectsTestSupport.idleUntil { splash.isFinishing }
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
