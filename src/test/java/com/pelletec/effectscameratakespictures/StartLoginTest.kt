package com.pelletec.effectscameratakespictures

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.pelletec.effectscameratakespictures.ui.activity.LoginActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welsalia.common.CommonLib
import com.welsalia.common.common.UserStore
import com.welsalia.common.data.bean.LoginChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Sign-in, as the cartoon and sticker gates open it (LoginActivity.startLoginWithDefaults): without WeChat on
 * the device the button says so; WeChat's answer with a code signs the user in at the backend, and the app
 * then reads a signed-in user who is not VIP. An empty channel list is refused.
 */
@RunWith(RobolectricTestRunner::class)
class StartLoginTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun signsInWithWeChatsCodeAndTheUserIsNotVip() {
        val app = RuntimeEnvironment.getApplication()
        val gate = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginActivity.LoginLauncher.startLoginWithDefaults(gate)
        val intent: Intent = shadowOf(gate).nextStartedActivity
        assertEquals(listOf("WECHAT", "QQ"), intent.getStringArrayListExtra("login_channel_list"))

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        (login.mViewBinding.root as ViewGroup).getChildAt(0).performClick()
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())

        val answer = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code" }
        login.onResp(answer)
        val deadline = System.currentTimeMillis() + 5_000
        while (!login.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertNotNull(UserStore.getUser(app))
        assertTrue(CommonLib.isLoggedIn(app))
        assertFalse(CommonLib.isVip(app))
    }

    @Test(expected = Exception::class)
    fun anEmptyChannelListIsRefused() {
        val gate = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginActivity.LoginLauncher.startLogin(gate, emptyList<LoginChannel>())
    }
}
