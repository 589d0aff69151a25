/*
 * Click listener whose mode picks the action and how its two untyped payloads are read. Mode 0
 * copies a string to the clipboard and shows a toast, and any other mode opens a web page from a
 * config response's newsUrl. Either path then reports the click to Sensors analytics.
 */
package app.action

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.welsalia.common.data.bean.SearchDemoConfigResp
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import toast.ToastUtil

/**
 * What data1 and data2 must hold depends on mode, and a mismatch makes the casts in onClick throw
 * ClassCastException.
 */
class ActionClickListener(val mode: Int, val data1: Any?, val data2: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val text = data1 as String?
                val activity = data2 as AhzyCrashActivity
                // A null text skips the copy, but the toast below still shows.
                if (text != null) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("code", text))
                }
                ToastUtil.show(activity, "已复制")
            }

            else -> {
                WebPageFragment.openUrl(
                    data1 as Activity, (data2 as SearchDemoConfigResp).newsUrl, "搜索"
                )
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
