/*
 * Dispatches a click on switchId: id 0 cancels the activity's countdown, dismisses the dialog held
 * in arg2 and records the click, while any other id passes both args and the view to
 * CommonProgressDialog.OooO00o.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.view.View
import com.huawei.hms.videoeditor.ui.common.view.dialog.CommonProgressDialog
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class ClickDispatcher(val switchId: Int, val arg1: Any?, val arg2: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (switchId) {
            0 -> {
                val activity = arg1 as ImageResultActivity
                val dialogRef = arg2 as Ref.ObjectRef<*>
                activity.countDownTimer?.cancel()
                (dialogRef.element as CommonBindDialog<*>?)?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> CommonProgressDialog.OooO00o(arg1 as CommonProgressDialog, arg2 as CommonProgressDialog.OnClickListener, view)
        }
    }
}
