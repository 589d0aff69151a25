package com.welsalia.base.arch

import android.view.View
import com.pelletec.effectscameratakespictures.ui.picture.PictureActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** A click handed to a screen's handler, chosen by [kind]. Kind 4: PictureActivity's save. */
class ClickListenerAdapter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (target as PictureActivity).onSaveClick(view)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
