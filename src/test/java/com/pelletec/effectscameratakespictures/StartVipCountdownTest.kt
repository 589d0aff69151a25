package com.pelletec.effectscameratakespictures

import android.os.Looper
import com.pelletec.effectscameratakespictures.viewmodel.VipViewModel
import helper.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The VIP back offer's countdown: it runs in one-hour rounds from the first time the VIP page was opened
 * (sp_vip_count_down_start), and startCountdown (as VipFragment's back key calls it) makes it run down.
 */
@RunWith(RobolectricTestRunner::class)
class StartVipCountdownTest {

    @Test
    fun countsDownWithinTheHourFromTheStoredStart() {
        val app = RuntimeEnvironment.getApplication()
        // Opened 20 minutes ago: 40 minutes are left of this round.
        SpHelper.putLong(app, "sp_vip_count_down_start", System.currentTimeMillis() - 20 * 60_000L)
        val model = VipViewModel(app)
        val left = model.countDownMillis.value!!
        assertTrue(left in 39 * 60_000L..40 * 60_000L)

        model.startCountdown()
        model.startCountdown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val after = model.countDownMillis.value!!
        // One countdown runs: two seconds later about two seconds are gone.
        assertTrue("left $left, after $after", left - after in 1_500L..2_100L)
    }
}
