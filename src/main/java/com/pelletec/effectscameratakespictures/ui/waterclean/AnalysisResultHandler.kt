/*
 * Turns a link-analysis result into the next screen or a toast, then closes the loading dialog. A
 * null result or an empty type gives a failure toast, and an image type ("image", "img" or "2")
 * gives a toast saying the link is an image. Any other type is put in a Bundle and opens
 * AnalysisVideoFragment. When ads are enabled, a user who is neither VIP nor already unlocked
 * through viewModel.isUnlockedResult gets a reward dialog instead of the navigation. That dialog's
 * countdown timer is stored in the fragment's countDownTimer.
 */
package com.pelletec.effectscameratakespictures.ui.waterclean

import android.os.Bundle
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.CommonLib
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.common.module.base.PayClickListener
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.pelletec.effectscameratakespictures.entity.AnalysisDataResult
import com.pelletec.effectscameratakespictures.ui.fragment.ClickDispatcher
import com.pelletec.effectscameratakespictures.ui.waterclean.analysisvideo.AnalysisVideoFragment
import com.pelletec.effectscameratakespictures.util.StringUtils
import com.pelletec.effectscameratakespictures.view.LoadingDialog
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import kotlin.jvm.internal.Ref
import toast.ToastUtil

suspend fun WaterCleanFragment.handleAnalysisResult(
    mLoadingDialog: LoadingDialog,
    result: AnalysisDataResult?
) {
    if (result != null) {
        if (StringUtils.isEmpty(result.type)) {
            ToastUtil.show(this@handleAnalysisResult, "解析失败，请重新试试~")
        }
        val bundle = Bundle()
        // The result travels to the next screen under this key.
        bundle.putParcelable("intent_analysis_video_bean", result)
        when (result.type) {
            // No type: the failure message above is the answer, nothing opens.
            null, "" -> {}
            "image", "img", "2" -> {
                ToastUtil.show(this@handleAnalysisResult, "亲，您输入的链接是图片链接哦，请重新输入哦~")
            }

            else -> {
                // Navigation is wrapped so both free paths below can run it; the reward branch
                // never calls it in this function.
                val action: () -> Unit = {
                    val navigator = ActivityNavigator(this@handleAnalysisResult)
                    navigator.extras = bundle
                    ActivityNavigator.startFragment(navigator, AnalysisVideoFragment::class.java)
                }
                if (AdSwitchUtil.isAdEnabled()) {
                    // A VIP user, or a result already unlocked by an earlier reward, skips the
                    // dialog and navigates at once.
                    if (!CommonLib.isVip(requireContext()) && !viewModel.isUnlockedResult) {
                        // 先弹出观看视频解锁的对话框
                        val dialogRef = Ref.ObjectRef<CommonBindDialog<DialogRewardBinding>>()
                        val closeClickListener = androidx.navigation.ui.OooO0o_2(1, this@handleAnalysisResult, dialogRef)
                        val confirmClickListener = ClickDispatcher(this@handleAnalysisResult, 1)
                        val confirmPayClickListener = PayClickListener(this@handleAnalysisResult, 1)
                        val rewardDialog = bindDialog<DialogRewardBinding> {
                            layoutId = R.layout.dialog_reward
                            setDimAmount(0.0f)
                            setWidthScale(0.8f)
                            // Each bind starts the 5-second countdown, keeps it in the fragment's
                            // countDownTimer and wires the three buttons.
                            bindAction = { dialogRewardBinding, dialog ->
                                this@handleAnalysisResult.countDownTimer =
                                    RewardCountdownTimer(dialogRewardBinding, this, dialog, this@handleAnalysisResult).start()
                                dialogRewardBinding.setOnClickClose(closeClickListener)
                                dialogRewardBinding.setOnClickConfirm(confirmClickListener)
                                dialogRewardBinding.setOnClickPay(confirmPayClickListener)
                            }
                        }
                        dialogRef.element = rewardDialog
                        rewardDialog.show(this@handleAnalysisResult)
                    } else {
                        action()
                    }
                } else {
                    action()
                }
            }
        }
    } else {
        ToastUtil.show(this@handleAnalysisResult, "解析失败，请重新试试~")
    }
    // Reached after every branch, so the loading dialog closes whatever followed.
    mLoadingDialog.dismiss()
}
