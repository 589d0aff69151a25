package com.pelletec.effectscameratakespictures.crop.activity

import android.view.View
import com.pelletec.effectscameratakespictures.data.constant.AdFallbackConfig
import com.pelletec.effectscameratakespictures.data.constant.AdPlacementConstantsB
import com.pelletec.effectscameratakespictures.data.constant.AdRewardCallback
import com.pelletec.effectscameratakespictures.data.constant.AdUnitIds
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity
import com.pelletec.effectscameratakespictures.ui.activity.RewardAdAction
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.welsalia.common.topon.TopOnRewardAdLoader

/**
 * A click listener of the screens: [kind] picks what a click does to [target].
 * Kind 1: the cut-out result's reward dialog "watch" button: the countdown is cancelled and the reward
 * ad plays now; its reward unlocks saving (RewardAdAction).
 */
class OnClickRouter(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val activity = target as ImageMattingResultActivity
                activity.countDownTimer?.cancel()
                TopOnRewardAdLoader.showRewardAd(
                    activity,
                    "YOUR_REWARD_AD_ID",
                    "reward_ad",
                    AdUnitIds.rewardUnitId,
                    AdPlacementConstantsB.rewardPlacementId,
                    false,
                    AdFallbackConfig.fallbackConfig,
                    AdRewardCallback(RewardAdAction(activity))
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
