/*
 * One click listener serves many screens: the integer kind picks a branch, and target is cast to
 * the type that branch expects. Kind 0 cancels the pay dialog and clears the payment state held in
 * WxMiniPayHelper, so a later response from the mini program is ignored. Kind 1 retries load-more
 * on a list, kind 2 shows a reward ad, kind 3 closes the feedback dialog, and kind 4 saves
 * selected collage images, possibly behind a reward prompt first. Every higher kind forwards the
 * view and target to a static method on the target's class.
 */
package app.pay

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.listeners.MultiClickListener
import app.loadmore.LoadMoreModule
import helper.SpHelper
import toast.ToastUtil
import com.welsalia.common.CommonLib
import com.welsalia.common.topon.TopOnRewardAdLoader
import com.welsalia.common.util.AdSwitchUtil
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.pelletec.effectscameratakespictures.data.constant.AdFallbackConfig
import com.pelletec.effectscameratakespictures.data.constant.AdPlacementConstantsB
import com.pelletec.effectscameratakespictures.data.constant.AdRewardCallback
import com.pelletec.effectscameratakespictures.data.constant.AdUnitIds
import com.pelletec.effectscameratakespictures.ui.activity.ImageResultActivity
import com.pelletec.effectscameratakespictures.ui.activity.ImageResultFlagSetter
import com.pelletec.effectscameratakespictures.ui.dialog.FeedBackDialog
import com.pelletec.effectscameratakespictures.ui.dialog.MultiActionClickListener
import com.pelletec.effectscameratakespictures.ui.fragment.MontageNewActivity
import com.pelletec.effectscameratakespictures.ui.fragment.PayDialogBinder
import com.pelletec.effectscameratakespictures.util.ActivityHelper
import com.huawei.hms.audioeditor.ui.editor.export.adapter.AudioExportRecyclerViewAdapter
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioCopyPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioVolumePanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverImageEditFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectItemFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterAdjustPanelView
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GraffitiFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.VideoPreviewFragment
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePagerFragment
import com.huawei.hms.videoeditor.view.HomeClipPopWindow
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The target must match the kind, or the cast throws ClassCastException. Any kind not matched by 0
 * to 15, including negative values, falls to the last branch and needs a HomeClipPopWindow.
 */
class ViewClickListener(val target: Any?, val kind:Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            (target as Dialog?)?.dismiss()
            // The callback runs before payParams is cleared, because it reads payParams. After
            // clearing, onResp finds payParams null and skips the response. The callback gets
            // failure with code "3".
            WxMiniPayHelper.payDialog = null
            WxMiniPayHelper.payParams?.wxCallback?.invoke(false, "用户取消支付", "3")
            WxMiniPayHelper.payParams = null
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        else if (kind == 1)
        {
            val loadMoreModule = target as LoadMoreModule
            val status = loadMoreModule.loadMoreStatus
            // A retry starts only from the Fail or Complete state, so a tap while a load is
            // already running does nothing.
            if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete) {
                if (status != LoadMoreStatus.Loading) {
                    loadMoreModule.loadMoreStatus = LoadMoreStatus.Loading
                    val adapter = loadMoreModule.baseQuickAdapter
                    // 刷新数据之后的加载更多条目
                    adapter.notifyItemChanged(adapter.data.size)
                    loadMoreModule.loadMoreStatus = LoadMoreStatus.Loading
                    val loadMoreView: View? = adapter.recyclerView
                    // Posting to the RecyclerView runs onLoadMore after the redraw. The listener
                    // is read when the post runs. If the adapter has no RecyclerView, nothing is
                    // posted and onLoadMore is not called.
                    loadMoreView?.post {
                        val listener = loadMoreModule.loadMoreListener
                        if (listener != null) {
                            listener.onLoadMore()
                        }
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        else if (kind == 2)
        {
            val targetActivity = target as ImageResultActivity
            val hostActivity = ActivityHelper.getActivity(targetActivity)
            // The ad is shown from the activity resolved by ActivityHelper. The reward callback
            // wraps the result activity in ImageResultFlagSetter.
            TopOnRewardAdLoader.showRewardAd(
                hostActivity,
                "YOUR_REWARD_AD_ID",
                "reward_ad",
                AdUnitIds.rewardUnitId,
                AdPlacementConstantsB.rewardPlacementId,
                false,
                AdFallbackConfig.fallbackConfig,
                AdRewardCallback(ImageResultFlagSetter(targetActivity))
            )
            // The countdown is cancelled right after the ad request is made.
            targetActivity.countDownTimer?.cancel()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        else if (kind ==3)
        {
            (target as FeedBackDialog).dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        else if (kind ==4)
        {
            val fragment = target as MontageNewActivity
            val selected = fragment.viewModel.mediaList.value
            // 添加空列表检查
            if (selected.isNullOrEmpty()) {
                ToastUtil.show(fragment, "请先选择要拼图的图片")
            } else {
                // The prompt can appear only when ads are enabled, the user is not VIP and the
                // fragment's timer is not running. It then appears only if the "reward_isshow"
                // preference is false.
                if (AdSwitchUtil.isAdEnabled()) {
                    if (!CommonLib.isVip(fragment.requireContext()) && !fragment.timerRunning) {
                        val rewardShown = fragment.context?.let { SpHelper.getBoolean(it, "reward_isshow", false) }
                        if (!rewardShown!!) {
                            // 未看过激励广告时先弹出提示弹窗
                            val dialog = Ref.ObjectRef<BaseDialog>()
                            val _this = PayDialogBinder(
                                fragment,
                                MultiActionClickListener(1, fragment, dialog),
                                com.pelletec.effectscameratakespictures.ui.fragment.MultiClickListener(0, fragment, dialog),
                                MultiClickListener(1, fragment, dialog)
                            )
                            val baseDialog: BaseDialog = bindDialog(_this)
                            dialog.element = baseDialog
                            baseDialog.show(fragment)
                            // Tracking is done here because the early return skips the tracking
                            // call at the end of this branch.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            return
                        }
                    }
                }
                // The save runs in a coroutine tied to the lifecycle, so it is cancelled if that
                // lifecycle is destroyed before it finishes.
                fragment.lifecycleScope.launch {
                    fragment.saveSelectedMedia(selected)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        else if (kind ==5)
        {
            // For kinds 5 and up this class makes no tracking call; each branch only forwards the
            // view and the cast target.
            AudioExportRecyclerViewAdapter.ViewHolder.OooO00o(target as AudioExportRecyclerViewAdapter.ViewHolder, view)
        }
        else if (kind ==6)
        {
            AudioCopyPanelFragment.OooOoO0(target as AudioCopyPanelFragment, view)
        }
        else if (kind ==7)
        {
            AudioMaterialSearchPanelFragment.Oooo000(target as AudioMaterialSearchPanelFragment, view)
        }
        else if (kind ==8)
        {
            AudioVolumePanelFragment.OooOo(target as AudioVolumePanelFragment, view)
        }
        else if (kind ==9)
        {
            CoverImageEditFragment.OooOoO0(target as CoverImageEditFragment, view)
        }
        else if (kind ==10)
        {
            EffectItemFragment.OooOo0o(target as EffectItemFragment, view)
        }
        else if (kind ==11)
        {
            FilterAdjustPanelView.OooOoO0(target as FilterAdjustPanelView, view)
        }
        else if (kind ==12)
        {
            GraffitiFragment.OooOoO(target as GraffitiFragment, view)
        }
        else if (kind ==13)
        {
            VideoPreviewFragment.OooOo(target as VideoPreviewFragment, view)
        }
        else if (kind ==14)
        {
            MediaPickActivity.OooOo(target as MediaPickActivity, view)
        }
        else if (kind ==15)
        {
            VideoModulePagerFragment.OooOoO(target as VideoModulePagerFragment, view)
        }
        else
        {
            HomeClipPopWindow.OooO0Oo(target as HomeClipPopWindow, view)
        }
    }
}
