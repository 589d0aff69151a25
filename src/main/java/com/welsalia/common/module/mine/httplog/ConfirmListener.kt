package com.welsalia.common.module.mine.httplog

import android.view.View
import com.pelletec.effectscameratakespictures.data.constant.AdFallbackConfig
import com.pelletec.effectscameratakespictures.data.constant.AdPlacementConstantsB
import com.pelletec.effectscameratakespictures.data.constant.AdRewardCallback
import com.pelletec.effectscameratakespictures.data.constant.AdUnitIds
import com.pelletec.effectscameratakespictures.ui.picture.PictureActivity
import com.pelletec.effectscameratakespictures.ui.picture.RewardUnlockAction
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.welsalia.common.topon.TopOnRewardAdLoader
import kotlin.jvm.internal.Ref

/**
 * Confirms a reward dialog: the reward ad plays now. Kind 0: PictureActivity's ([arg1]); its
 * countdown is cancelled, the dialog held by [arg2] (a Ref.ObjectRef) dismissed, and the ad's reward
 * unlocks the activity (RewardUnlockAction).
 */
class ConfirmListener(val kind: Int, val arg1: Any?, val arg2: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = arg1 as PictureActivity
                activity.countDownTimer?.cancel()
                ((arg2 as Ref.ObjectRef<*>).element as CommonBindDialog<*>?)?.dismissAllowingStateLoss()
                TopOnRewardAdLoader.showRewardAd(
                    activity,
                    "YOUR_REWARD_AD_ID",
                    "reward_ad",
                    AdUnitIds.rewardUnitId,
                    AdPlacementConstantsB.rewardPlacementId,
                    false,
                    AdFallbackConfig.fallbackConfig,
                    AdRewardCallback(RewardUnlockAction(activity))
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
