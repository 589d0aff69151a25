package com.welsalia.common.module.mine.shortcut

import android.annotation.SuppressLint
import android.view.View
import com.welsalia.common.CommonLib
import com.welsalia.common.topon.TopOnRewardAdLoader
import com.pelletec.effectscameratakespictures.crop.activity.MarkSelectedAction
import com.pelletec.effectscameratakespictures.crop.activity.PreviewActivity
import com.pelletec.effectscameratakespictures.data.constant.CropSharedState
import com.pelletec.effectscameratakespictures.data.constant.AdFallbackConfig
import com.pelletec.effectscameratakespictures.data.constant.AdPlacementConstantsB
import com.pelletec.effectscameratakespictures.data.constant.AdUnitIds
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * A click listener of the screens: [kind] picks what a click does to [target].
 * Kind 3: the nine-grid preview's HD unlock. A VIP, or a user whose reward ad has reported its reward, sees
 * the HD cells (label "原图", compare button gone); anyone else is shown the reward ad, whose reward marks the
 * preview unlocked and shows the HD cells.
 */
class ShortcutClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                val activity = target as PreviewActivity
                if (CommonLib.isVip(activity) || activity.isSelected) {
                    activity.toggleTextView?.text = "原图"
                    activity.actionButton?.visibility = View.GONE
                    // The HD cells are drawn anew, so the ones drawn before are dropped.
                    CropSharedState.highBitmaps.clear()
                    activity.cropData.forEach {
                        it.isHigh = true
                    }
                    activity.photoAdapter?.notifyDataSetChanged()
                } else {
                    TopOnRewardAdLoader.showRewardAd(
                        activity,
                        "YOUR_AD_PLACEMENT_ID",
                        "reward_ad",
                        AdUnitIds.rewardUnitId,
                        AdPlacementConstantsB.rewardPlacementId,
                        false,
                        AdFallbackConfig.fallbackConfig,
                        { MarkSelectedAction(activity)(); onClick(v) }
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
