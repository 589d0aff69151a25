package app.pay.base

import android.app.Activity
import com.welsalia.common.PayManager

/**
 * Pays one order through the WeChat mini-program cashier ([miniAppOriginId], page [miniAppPath], [business])
 * and reports the result to [callback].
 */
interface PayHandler {
    fun pay(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String,
        callback: PayManager.PayCallback
    )
}
