/*
 * Handles two clicks chosen by kind. For kind 0, primary is the PreviewActivity and secondary is a
 * reference holding the reward dialog; it cancels the countdown and then dismisses that dialog.
 * Any other kind marks WeChat as the chosen channel on the VIP back dialog and passes the choice
 * to the VipFragment view model.
 */
package com.pelletec.effectscameratakespictures.crop.activity

import android.view.View
import com.welsalia.common.data.bean.PayChannel
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBinding
import com.pelletec.effectscameratakespictures.databinding.DialogVipBackBinding
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/* kind 为 0：关闭奖励弹窗；其他：选择微信支付 */
class WechatClickListener(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                primary as PreviewActivity
                secondary as Ref.ObjectRef<CommonBindDialog<DialogRewardBinding>>

                // Cancelling first stops onFinish from showing the reward ad after the dialog has
                // closed.
                primary.countDownTimer?.cancel()
                // element may still be null if no dialog was assigned, in which case nothing is
                // dismissed.
                secondary.element?.dismiss()
            }
            else -> {
                primary as DialogVipBackBinding
                secondary as VipFragment

                primary.ivWechat.setImageResource(R.drawable.vip_channel_selected)
                primary.ivQq.setImageResource(R.drawable.vip_channel_unselected)
                secondary.getViewModel().selectPayChannel(PayChannel.WEPAY)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
