package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.content.Intent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.common.CommonLib
import com.welsalia.common.common.UserStore
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/**
 * WeChat sign-in: WeChat (through its OpenSDK) gives a sign-in code, the account backend signs the user in
 * with it, and the user's token and record are kept (UserStore).
 */
class WeChatLoginViewModel(app: Application, private val ahzyApi: AhzyApi) : AhzyViewModel(app) {

    private val wxApi = WXAPIFactory.createWXAPI(app, CommonLib.WX_APP_ID, true)

    /** Whether WeChat is on this device, as its OpenSDK finds. */
    fun isWeChatInstalled(): Boolean = wxApi.isWXAppInstalled

    /** Asks WeChat for the user's sign-in code; false when WeChat could not be asked. */
    fun requestWeChatAuth(): Boolean {
        wxApi.registerApp(CommonLib.WX_APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "ahzy_wechat_login"
        return wxApi.sendReq(req)
    }

    /** Hands an intent that WeChat's answer may be in to [handler]. */
    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler): Boolean = wxApi.handleIntent(intent, handler)

    /** Signs in with the [code] WeChat gave, keeps the sign-in, and gives the user's record. */
    fun login(code: String): Coroutine<User> = execute {
        val token = ahzyApi.login(LoginChannel.WECHAT.name, code)
        val user = ahzyApi.getUserInfo(token.access_token)
        UserStore.save(getApplication(), token, user)
        user
    }
}
