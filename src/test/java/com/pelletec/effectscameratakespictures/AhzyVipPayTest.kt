package com.pelletec.effectscameratakespictures

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.pelletec.effectscameratakespictures.viewmodel.VipViewModel
import com.welsalia.common.CommonLib
import com.welsalia.common.PayManager
import com.welsalia.common.common.UserStore
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The VIP page's model lists the server's goods; a pay order stays unpaid and the user is not VIP. */
@RunWith(RobolectricTestRunner::class)
class AhzyVipPayTest {

    @get:Rule
    val server = LocalServerRule()
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Pays [channel] and waits for the answer on the main thread. */
    private fun pay(activity: Activity, channel: PayChannel, order: com.welsalia.common.data.bean.PayOrder): Pair<Boolean, String> {
        var result: Pair<Boolean, String>? = null
        PayManager.pay(activity, channel, order) { isSuccess, _, code -> result = isSuccess to code }
        val deadline = System.currentTimeMillis() + 5_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun listsTheGoodsAndAPayOrderStaysUnpaid() = runBlocking {
        val model = VipViewModel(app)
        val goods = model.loadGoods()
        assertEquals(listOf(36L, 37L, 38L, 39L), goods.map { it.goodInfo.id })
        // VipViewModel's default selection is goods 38, the one with the retention offer.
        val selected = model.selectGoodInfo.value!!
        assertEquals(38L, selected.goodInfo.id)
        assertEquals("58.00", AhzyVipViewModel.buildPayPriceText(selected.goodInfo, true))

        // Signed in by code (WeChat, which would give the code, is not on this device).
        assertFalse(WeChatLoginViewModel(app, GlobalContext.get().get()).isWeChatInstalled())
        val api = GlobalContext.get().get<AhzyApi>()
        val token = api.login("WECHAT", "test-code")
        UserStore.save(app, token, api.getUserInfo(token.access_token))

        model.selectPayChannel(PayChannel.ALIPAY)
        val order = model.createPayOrder(selected.goodInfo, true)
        assertEquals(58.0, order.amount, 0.001)
        assertEquals("NOTPAY", order.payStatus)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(false to "6001", pay(activity, PayChannel.ALIPAY, order))
        assertEquals(false to "-1", pay(activity, PayChannel.WEPAY, order))

        assertFalse(model.reCheckVip())
        assertFalse(CommonLib.isVip(app))
    }
}
