package com.welsalia.common.module.base

import android.view.View
import android.widget.Toast
import com.pelletec.effectscameratakespictures.crop.activity.PreviewActivity
import com.pelletec.effectscameratakespictures.data.constant.CropSharedState
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * A click listener of the screens: [kind] picks what a click does to [target].
 * Kind 2: the nine-grid preview's save button: the nine cells as shown (the originals when the
 * label reads "原图", else the standard ones) are written to DCIM, then the user is told.
 * Kind 1: the cut-out result's reward dialog "open VIP" button: the countdown is cancelled and the
 * VIP page opens.
 */
class BaseClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val activity = target as ImageMattingResultActivity
                activity.countDownTimer?.cancel()
                VipFragment.VipLauncher.start(activity, "")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            2 -> {
                val activity = target as PreviewActivity
                val cells = if (activity.toggleTextView?.text == "原图") CropSharedState.highBitmaps else CropSharedState.normalBitmaps
                for (bitmap in cells) {
                    activity.saveBitmap(activity, bitmap)
                }
                Toast.makeText(activity, "已经保存到本地", Toast.LENGTH_SHORT).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
