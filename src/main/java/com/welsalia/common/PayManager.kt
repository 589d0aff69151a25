package com.welsalia.common

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.pay.base.PayHandler
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.PayOrder
import kotlin.concurrent.thread

/**
 * Pays the backend's pay orders. WeChat pay goes through the WeChat mini-program cashier ([wxPayHandler],
 * which the app sets: app.pay.WxMiniPayHelper) once the WeChat OpenSDK finds WeChat installed; Alipay through
 * the Alipay SDK's cashier. Either reports to a [PayCallback] on the main thread; only the backend's order and
 * user record say whether anything was bought.
 */
object PayManager {

    /** A pay result: [isSuccess], the channel's message and its result code. */
    fun interface PayCallback {
        fun invoke(isSuccess: Boolean, msg: String, code: String)
    }

    /** What pays WeChat orders (the WeChat mini-program cashier). */
    var wxPayHandler: PayHandler? = null

    fun pay(activity: Activity, channel: PayChannel, order: PayOrder, callback: PayCallback) {
        when (channel) {
            PayChannel.WEPAY -> {
                val api = WXAPIFactory.createWXAPI(activity, CommonLib.WX_APP_ID, true)
                val handler = wxPayHandler
                if (!api.isWXAppInstalled) {
                    callback.invoke(false, "请先安装微信", "-1")
                } else if (handler == null) {
                    callback.invoke(false, "暂不支持微信支付", "-1")
                } else {
                    handler.pay(
                        activity, order.goodName, order.amount.toFloat(), order.outTradeNo,
                        order.miniAppOriginId!!, order.miniAppPath!!, order.business!!, callback
                    )
                }
            }
            PayChannel.ALIPAY -> {
                // The Alipay cashier blocks until it closes, so it runs off the main thread.
                thread(name = "alipay") {
                    val result = PayTask(activity).payV2(order.orderInfo, true)
                    val status = result["resultStatus"] ?: ""
                    Handler(Looper.getMainLooper()).post {
                        callback.invoke(status == "9000", result["memo"] ?: "", status)
                    }
                }
            }
        }
    }
}
