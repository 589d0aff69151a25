package app.pay

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The pay dialog's confirm button: [kind] picks what a click does to [target]. Kind 0: the dialog closes; the
 * payment's result still comes from WeChat's answer (WxMiniPayHelper.onResp), which reports it to the caller.
 */
class PayConfirmClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as Dialog?)?.dismiss()
                WxMiniPayHelper.payDialog = null
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
