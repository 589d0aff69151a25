package com.pelletec.effectscameratakespictures

import android.os.Looper
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.ui.activity.LeadActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ConfigUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The lead pages: "下一步" turns the pages; on the last one "立即体验" leads on, to the VIP page when the
 * backend's "first_show_vipdetail" is on, else to MainActivity, and the lead pages close.
 */
@RunWith(RobolectricTestRunner::class)
class StartLeadPagesTest {

    @get:Rule
    val server = LocalServerRule()

    /** The backend's switches, with "first_show_vipdetail" set to [vipDetail], loaded as the splash loads them. */
    private fun switches(vipDetail: Int) {
        server.serve {
            val config = File(it, "app-config.json")
            config.writeText(config.readText().replace(Regex("\"first_show_vipdetail\": *\\d"), "\"first_show_vipdetail\": $vipDetail"))
        }
        runBlocking { ConfigUtil.load(GlobalContext.get().get<AhzyApi>()) }
    }

    /** Turns the lead pages to the end and leads on; answers the intent of the screen it opened. */
    private fun leadOn(): android.content.Intent {
        val lead = Robolectric.buildActivity(LeadActivity::class.java).setup().get()
        val pager = lead.mViewBinding.vpLead
        assertEquals(3, pager.adapter!!.count)
        lead.mViewBinding.btNext.performClick()
        lead.mViewBinding.btNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        assertEquals("立即体验", lead.mViewBinding.btNext.text.toString())
        assertFalse(lead.isFinishing)
        lead.mViewBinding.btNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lead.isFinishing)
        return shadowOf(lead).nextStartedActivity
    }

    @Test
    fun theLastPageLeadsToMain() {
        switches(0)
        assertEquals(MainActivity::class.java.name, leadOn().component!!.className)
    }

    @Test
    fun theLastPageLeadsToTheVipPageWhenTheBackendSaysSo() {
        switches(1)
        val next = leadOn()
        assertEquals(FragmentAttachActivity::class.java.name, next.component!!.className)
        assertEquals(VipFragment::class.java.name, next.getStringExtra("INTENT_FRAGMENT_NAME"))
        assertEquals("leadToVip", next.getStringExtra("intent_vip_from"))
    }
}
