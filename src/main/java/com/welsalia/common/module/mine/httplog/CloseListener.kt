package com.welsalia.common.module.mine.httplog

import android.view.View
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity
import com.rainy.dialog.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/**
 * A close button's click listener: [kind] picks what a click does to [target] and the dialog held in
 * [dialogRef]. Kind 2: the cut-out result's reward dialog closes and its countdown stops.
 */
class CloseListener(private val kind: Int, private val target: Any, private val dialogRef: Ref.ObjectRef<BaseDialog>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val activity = target as ImageMattingResultActivity
                activity.countDownTimer?.cancel()
                dialogRef.element?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
