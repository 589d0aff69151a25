/*
 * Cancels the activity's countdown timer if one is set, dismisses the dialog held in the shared
 * reference, calls VipFragment.VipLauncher.start with an empty string and reports the click to
 * Sensors Data auto-tracking.
 */
package com.pelletec.effectscameratakespictures.ui.picture

import android.view.View
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class DialogDismissClickListener(
    val activity: PictureActivity,
    val bindDialog: Ref.ObjectRef<CommonBindDialog<*>?>
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // 关闭弹窗
        val countDownTimer = activity.countDownTimer
        countDownTimer?.cancel()
        // The reference is read at click time, so an element that is still null skips the dismiss
        // while the other steps still run.
        bindDialog.element?.dismissAllowingStateLoss()
        VipFragment.VipLauncher.start(activity, "")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
