package com.pelletec.effectscameratakespictures.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.pay.WxMiniPayHelper
import com.pelletec.effectscameratakespictures.ui.activity.LoginActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.common.CommonLib

/**
 * Where WeChat hands its answers to the app: the pay mini-program's result goes to WxMiniPayHelper, a sign-in
 * answer to the sign-in page (which reads it from its intent).
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxMiniPayHelper.handleIntent(this)
        WXAPIFactory.createWXAPI(this, CommonLib.WX_APP_ID).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            startActivity(Intent(this, LoginActivity::class.java).putExtras(intent)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }
}
