/*
 * One click listener shared by three callers, with the branch chosen by type. Type 0 cancels a
 * MontageNewActivity timer, closes its dialog and shows a reward ad. Type 1 forwards the click to
 * MediaPickAdapter. Any other value handles a SweetDialog button. self and reference are cast
 * inside each branch, so the objects passed in must match the type, or onClick throws
 * ClassCastException.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.view.View
import com.welsalia.common.topon.TopOnRewardAdLoader
import com.pelletec.effectscameratakespictures.data.constant.AdFallbackConfig
import com.pelletec.effectscameratakespictures.data.constant.AdPlacementConstantsB
import com.pelletec.effectscameratakespictures.data.constant.AdRewardCallback
import com.pelletec.effectscameratakespictures.data.constant.AdUnitIds
import com.huawei.hms.videoeditor.ui.common.bean.MediaData
import com.huawei.hms.videoeditor.ui.mediapick.adapter.MediaPickAdapter
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.SweetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/**
 * For example, type 1 needs a MediaPickAdapter as self and its MediaData as reference, while the
 * default branch needs a SweetDialogWrapper and its SweetDialog.
 */
internal class MultiClickListener(private val type: Int, private val self: Any, private val reference: Any): View.OnClickListener {
    override fun onClick(it: View) {
        when (type) {
            0 -> {
                val activity = self as MontageNewActivity
                // The timer is cancelled and the dialog held in the Ref is dismissed before the ad
                // shows. A null timer or a null Ref element is skipped.
                activity.timer?.cancel()
                ((reference as Ref.ObjectRef<*>).element as CommonBindDialog<*>?)?.dismissAllowingStateLoss()

                TopOnRewardAdLoader.showRewardAd(
                    activity.requireActivity(),
                    "YOUR_AD_UNIT_ID",
                    "reward_ad",
                    AdUnitIds.rewardUnitId,
                    AdPlacementConstantsB.rewardPlacementId,
                    false,
                    AdFallbackConfig.fallbackConfig,
                    AdRewardCallback(MontageNewActivityFlagLambda(activity))
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            1 -> {
                MediaPickAdapter.OooO00o(self as MediaPickAdapter, reference as MediaData, it)
            }
            else -> {
                self as SweetDialog.SweetDialogWrapper
                reference as SweetDialog
                // The dialog closes only when dismissOnClick is set, and always before the
                // button's own callback runs.
                if (self.dismissOnClick) {
                    reference.dialog?.dismiss()
                }
                self.onClickListener?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
