package com.pelletec.effectscameratakespictures

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import java.time.Duration
import android.widget.TextView
import app.pay.WxMiniPayHelper
import com.pelletec.effectscameratakespictures.EffectsTestSupport.idleUntil
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.ui.activity.LoginActivity
import com.pelletec.effectscameratakespictures.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.welsalia.common.CommonLib
import com.welsalia.common.data.bean.PayChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The VIP page (VipFragment, opened as MineFragment opens it) lists the server's goods and keeps the one with
 * the retention offer; paying ends unpaid (the Alipay stand-in) and the user stays non-VIP; Back then offers
 * the retention dialog with its countdown. With WeChat on the device, a signed-out user's 立即开通 leads to
 * sign-in, and WeChat's answers reach the app through its entry activity.
 */
@RunWith(RobolectricTestRunner::class)
class StartVipPageTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun listsTheGoodsAndAPayEndsUnpaidAndNonVip() {
        val app = RuntimeEnvironment.getApplication()
        // Signed in by code (WeChat, which would give the code, is not on this device).
        EffectsTestSupport.signIn("vip-page")
        val intent = Intent(app, FragmentAttachActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", VipFragment::class.java.name)
            .putExtra("intent_vip_from", "")
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is VipFragment } as VipFragment
        val model = page.getViewModel()
        idleUntil { model.goodInfoList.value != null }
        assertEquals(listOf("月度会员", "季度会员", "年度会员", "永久会员"), model.goodInfoList.value!!.map { it.goodInfo.name })
        assertEquals(38L, model.goodInfo!!.id)

        // Pay with Alipay: the cashier answers unpaid, the backend still says non-VIP, the page stays.
        model.selectPayChannel(PayChannel.ALIPAY)
        (page.mViewBinding.root as ViewGroup).getChildAt(0).performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(CommonLib.isVip(app))
        assertFalse(activity.isFinishing)

        // Back: the retention offer at the reduced price, its countdown running.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val offer = page.childFragmentManager.findFragmentByTag("CommonBindDialog") as DialogFragment
        val dialogRoot = offer.requireView() as ViewGroup
        assertEquals("58.00", dialogRoot.findViewById<TextView>(R.id.price).text.toString())
        val before = model.countDownMillis.value!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(model.countDownMillis.value!! < before)

        // Its pay button pays the offer with Alipay: unpaid, still non-VIP, the offer closes.
        ShadowToast.reset()
        dialogRoot.getChildAt(dialogRoot.childCount - 1).performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast())
        assertNull(page.childFragmentManager.findFragmentByTag("CommonBindDialog"))
        assertFalse(CommonLib.isVip(app))

        // Back again, and the offer's close button leaves the page.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val again = page.childFragmentManager.findFragmentByTag("CommonBindDialog") as DialogFragment
        (again.requireView() as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** The next started activity of class [type] (WeChat's own launches and the like are passed over). */
    private fun nextStarted(type: Class<*>): Intent {
        val started = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = started.nextStartedActivity!!
            if (intent.component?.className == type.name) return intent
        }
    }

    /** WeChat answers [resp] as it does: through its OpenSDK's channel to the app's entry activity. */
    private fun replyAsWeChat(resp: BaseResp) {
        val app = RuntimeEnvironment.getApplication()
        val bundle = Bundle()
        resp.toBundle(bundle)
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().also {
            it.targetPkgName = app.packageName
            it.content = "weixin://sendresp"
            it.bundle = bundle
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, nextStarted(WXEntryActivity::class.java)).setup()
    }

    @Test
    fun weChatsRepliesReachTheSignInAndThePayFailedPage() {
        val app = RuntimeEnvironment.getApplication()
        // WeChat is on the device: its package, signed with the certificate its OpenSDK checks.
        val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(certificate.get(null) as String))
        })
        val intent = Intent(app, FragmentAttachActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", VipFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is VipFragment } as VipFragment
        val model = page.getViewModel()
        idleUntil { model.goodInfoList.value != null }

        // Signed out, 立即开通 leads to sign-in; WeChat's sign-in answer reaches it and signs the user in.
        (page.mViewBinding.root as ViewGroup).getChildAt(0).performClick()
        assertEquals("请先登录~", ShadowToast.getTextOfLatestToast())
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(LoginActivity::class.java)).setup()
        replyAsWeChat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-entry" })
        login.newIntent(nextStarted(LoginActivity::class.java))
        idleUntil { login.get().isFinishing }
        assertTrue(CommonLib.isLoggedIn(app))

        // Signed in, WeChat pay: the pay mini-program's unpaid answer ends on the pay-failed page.
        model.selectPayChannel(PayChannel.WEPAY)
        (page.mViewBinding.root as ViewGroup).getChildAt(0).performClick()
        idleUntil { WxMiniPayHelper.payParams != null }
        replyAsWeChat(WXLaunchMiniProgram.Resp().apply { extMsg = "{\"payStatus\":false}" })
        val failed = Robolectric.buildActivity(HuifuPayFailActivity::class.java, nextStarted(HuifuPayFailActivity::class.java)).setup().get()
        val lines = (failed.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
        assertEquals("金额：68.00", (lines.getChildAt(2) as TextView).text.toString())
        assertFalse(CommonLib.isVip(app))
    }

    @Test
    fun goodsThatDoNotLoadCloseThePageWithANotice() {
        server.stop()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FragmentAttachActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", VipFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("加载商品信息失败，请稍后再试", ShadowToast.getTextOfLatestToast())
    }
}
