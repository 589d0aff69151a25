/*
 * Takes payment through a WeChat mini program and receives the result as an IWXAPIEventHandler.
 * configureAppId must run before pay(), and pay() throws without an app id. pay() shows a waiting
 * dialog, creates the API, stores the order in payParams and sends a launch request. The request
 * path carries the order fields and a saved auth token. The activity receiving the result must
 * call handleIntent so that onResp runs. onResp dismisses the dialog, reports to the stored
 * callback and opens the fail screen on failure. ViewClickListener's cancel branch clears the same
 * dialog and params fields.
 */
package app.pay

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.pelletec.effectscameratakespictures.util.StringUtils
import logging.DebugLogger
import app.pay.base.PayHandler
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.PayManager
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

object WxMiniPayHelper : PayHandler, IWXAPIEventHandler {

    var appId: String? = null
    var wxApi: IWXAPI? = null
    var payParams: PayParams? = null
    var payDialog: CommonBindDialog<*>? = null

    override fun onResp(resp: BaseResp?) {
        // Only mini-program launch responses are handled, and only while a payment is pending.
        // After a cancel, a destroy or a first response, payParams is null and the response is
        // ignored.
        if (resp?.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM && payParams != null) {
            resp as WXLaunchMiniProgram.Resp
            val extMsg = resp.extMsg
            DebugLogger.log("onResp, resp: ${resp.errCode}, $extMsg")
            // The outcome comes only from payStatus in extMsg, and errCode is just logged. For
            // example, {"payStatus":true} means success. A null extMsg, malformed JSON or a
            // missing key all count as failure.
            val json = runCatching { JSONObject(extMsg).getBoolean("payStatus") }.getOrNull()
            val isSuccess = json ?: false
            payDialog?.dismissAllowingStateLoss()
            payDialog = null
            if (!isSuccess) {
                payParams?.wxCallback?.invoke(false, "用户取消", "2")
                // The fail screen gets the amount, order number and goods name from the stored
                // params.
                val params = payParams!!
                val navigator = ActivityNavigator(params.activity)
                navigator.putExtra("INTENT_AMOUNT", params.transAmt)
                navigator.putExtra("INTENT_ORDER_NO", params.outTradeNo)
                navigator.putExtra("INTENT_GOOD_NAME", params.goodsDesc)
                navigator.startActivity(HuifuPayFailActivity::class.java, null)
            } else {
                payParams?.wxCallback?.invoke(true, "支付成功", "8000")
            }
            // Clearing here means a repeated response for the same order is ignored.
            payParams = null
        }
    }

    fun handleIntent(activity: Activity) {
        wxApi?.handleIntent(activity.intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun pay(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String,
        callback: PayManager.PayCallback
    ) {
        if (appId.isNullOrEmpty()) {
            throw IllegalArgumentException("please config wxAppId")
        }
        // The dialog and the destroy observer are set up only for a FragmentActivity. On destroy,
        // state is cleared only if payParams still belongs to this activity, so a later payment
        // from another activity is kept.
        if (activity is FragmentActivity) {
            payDialog = bindDialog(PayDialogSetup).also { it.show(activity) }
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (payParams?.activity === activity) {
                        payDialog = null
                        payParams = null
                        wxApi = null
                    }
                }
            })
        }
        // Each call replaces payParams, so an earlier pending payment's callback is never invoked.
        wxApi = WXAPIFactory.createWXAPI(activity, appId)
        payParams = PayParams(activity, outTradeNo, goodName, amount, callback)

        val req = WXLaunchMiniProgram.Req()
        req.userName = miniAppOriginId//小程序原始id
        // 读取本地保存的登录凭证
        val sharedPreferences = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        // The token is read from preferences named after the package, under "sp_auth_token_info",
        // and decoded with the Moshi instance from Koin. If no token is stored, the path gets an
        // empty token.
        val tokenJson = sharedPreferences.getString("sp_auth_token_info", null)
        val authTokenInfo = if (tokenJson != null) {
            KoinJavaComponent.get<Moshi>(Moshi::class.java, null, null)
                .adapter(AuthTokenInfo::class.java)
                .fromJson(tokenJson)
        } else {
            null
        }
        // The amount is written with two decimals, and Locale.US keeps a dot as the separator. For
        // example, 9.5 becomes transAmt=9.50.
        req.path = miniAppPath +  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                "?business=" + business +
                "&outTradeNo=" + outTradeNo +
                "&goodsDesc=" + goodName +
                "&transAmt=" + "%.2f".format(Locale.US, amount) +
                "&token=" + (authTokenInfo?.access_token ?: "")
        DebugLogger.log("wechatPay, goodName: $goodName, amount: $amount, outTradeNo: $outTradeNo, miniAppOriginId: $miniAppOriginId, business: $business, miniAppPath: ${req.path}")
        // 局域网调试地址时拉起体验版
        if (StringUtils.API_DOMAIN.contains("192.168")) {
            req.miniprogramType = 2 // 体验版
        }
        wxApi?.sendReq(req)
    }

    fun configureAppId() {
        appId = "YOUR_WX_APP_ID"
    }

    /**
     * Holds the activity and order details that onResp needs for the callback and the fail screen.
     */
    data class PayParams(val activity: Activity, val outTradeNo: String, val goodsDesc: String, val transAmt: Float, val wxCallback: PayManager.PayCallback)

}
