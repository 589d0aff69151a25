/*
 * Routes a click to one handler chosen by clickType, casting the stored target to the type that
 * case expects. Case 0 opens VipFragment from a FilterFragment. Case 1 shows a loading state on a
 * WaterCleanFragment's view model, requests a reward ad whose reward runs
 * MarkRewardUnlockedAction, and cancels that fragment's countdown. Cases 2 to 15 pass the target
 * and view to a static method on each editor fragment or dialog, and any other value finishes a
 * WebAct. The target must match its case's type, or the cast throws ClassCastException.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.topon.TopOnRewardAdLoader
import com.pelletec.effectscameratakespictures.data.constant.AdFallbackConfig
import com.pelletec.effectscameratakespictures.data.constant.AdPlacementConstantsB
import com.pelletec.effectscameratakespictures.data.constant.AdRewardCallback
import com.pelletec.effectscameratakespictures.data.constant.AdUnitIds
import com.pelletec.effectscameratakespictures.ui.waterclean.MarkRewardUnlockedAction
import com.pelletec.effectscameratakespictures.ui.waterclean.WaterCleanFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioCopyPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioReduceNoisePanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioVoiceChangeFragment
import com.huawei.hms.videoeditor.ui.common.view.dialog.CommonBottomDialog
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.MusicLocalFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.fragment.ExclusiveFilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.ColorCutoutFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.ObjectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CustomCurveSpeedFragment
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleReplaceFragment
import com.rainy.base.WebAct
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * clickType is fixed at construction, so one instance always runs the same branch; build a
 * separate instance for each target and branch.
 */
class ClickDispatcher(
    val target: View.OnCreateContextMenuListener,
    val clickType: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        // Example: clickType 7 casts target to AnimationPanelFragment and calls
        // AnimationPanelFragment.OooOoOO(target, view), while 16 or -1 falls through to the
        // default branch and needs a WebAct target.
        when (clickType) {
            0 -> {
                val fragment = target as FilterFragment
                // The navigator is built from the fragment and gets its extra before
                // startFragment, so VipFragment receives the extra when it starts.
                run {
                    val navigator = ActivityNavigator(fragment)
                    navigator.putExtra("intent_vip_from", "")
                    ActivityNavigator.startFragment(navigator, VipFragment::class.java)
                }
                // Cases 0 and 1 and the default branch record the click with
                // SensorsDataAutoTrackHelper here; cases 2 to 15 do no tracking in this method.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                val fragment = target as WaterCleanFragment
                val loginViewModel = fragment.viewModel

                // Loading is shown before the ad request, so the screen shows progress while
                // showRewardAd works.
                BaseViewModel.showLoading(loginViewModel)

                // The reward callback wraps a MarkRewardUnlockedAction built from this same
                // fragment, so earning the reward acts on the WaterCleanFragment that was clicked.
                TopOnRewardAdLoader.showRewardAd(fragment.requireActivity(), "YOUR_REWARD_AD_ID", "reward_ad", AdUnitIds.rewardUnitId, AdPlacementConstantsB.rewardPlacementId, false, AdFallbackConfig.fallbackConfig, AdRewardCallback(MarkRewardUnlockedAction(fragment)))

                // The countdown is cancelled only after the ad has been requested; if
                // countDownTimer is null, the safe call skips the cancel.
                fragment.countDownTimer?.cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Cases 2 through 15 pass the cast target and the clicked view, which may be null, to
            // the named static method and add nothing of their own.
            2 -> AudioCopyPanelFragment.OooOoO(
                target as AudioCopyPanelFragment,
                view
            )
            3 -> AudioReduceNoisePanelFragment.OooOo(
                target as AudioReduceNoisePanelFragment,
                view
            )
            4 -> AudioVoiceChangeFragment.OooOoO(
                target as AudioVoiceChangeFragment,
                view
            )
            5 -> CommonBottomDialog.OooO0O0(
                target as CommonBottomDialog,
                view
            )
            6 -> AiHairFragment.OooOoOO(
                target as AiHairFragment,
                view
            )
            7 -> AnimationPanelFragment.OooOoOO(
                target as AnimationPanelFragment,
                view
            )
            8 -> MusicLocalFragment.OooOo(
                target as MusicLocalFragment,
                view
            )
            9 -> ExclusiveFilterPanelFragment.OooOoo0(
                target as ExclusiveFilterPanelFragment,
                view
            )
            10 -> CanvasBackgroundFragment.OooOoo0(
                target as CanvasBackgroundFragment,
                view
            )
            11 -> ColorCutoutFragment.OooOo0o(
                target as ColorCutoutFragment,
                view
            )
            12 -> ObjectFragment.OooOo(
                target as ObjectFragment,
                view
            )
            13 -> CustomCurveSpeedFragment.OooOoO0(
                target as CustomCurveSpeedFragment,
                view
            )
            14 -> TemplateHomeFragment.OooOo0o(
                target as TemplateHomeFragment,
                view
            )
            15 -> VideoModuleReplaceFragment.OooOoO0(
                target as VideoModuleReplaceFragment,
                view
            )
            else -> run {
                (target as WebAct).finish()
                // The default branch finishes the WebAct first and then records the click.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

}
