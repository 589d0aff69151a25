package com.welsalia.common.module.mine.httplog

import android.view.View
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity
import com.pelletec.effectscameratakespictures.ui.picture.PictureActivity
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/**
 * Closes a reward dialog. Kind 0: PictureActivity's ([arg1]); its countdown is cancelled and the
 * dialog held by [arg2] (a Ref.ObjectRef) dismissed. Kind 2: the same for ImageMattingResultActivity's.
 */
class CloseListener(val kind: Int, val arg1: Any?, val arg2: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (arg1 as PictureActivity).countDownTimer?.cancel()
                ((arg2 as Ref.ObjectRef<*>).element as CommonBindDialog<*>?)?.dismissAllowingStateLoss()
            }
            2 -> {
                (arg1 as ImageMattingResultActivity).countDownTimer?.cancel()
                ((arg2 as Ref.ObjectRef<*>).element as BaseDialog?)?.dismissAllowingStateLoss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
