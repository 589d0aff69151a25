/*
 * Click handler for the Alipay button: it sets Alipay as the pay channel on the fragment's view
 * model, starts payment for the given good, then dismisses the dialog if one was passed.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.app.Dialog
import android.view.View
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

internal class AlipayClickListener(val vipFragment: VipFragment,val goodInfo: GoodInfo,val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(it: View) {
        // The channel is set first, so it is already chosen when launchPay runs on the next line.
        vipFragment.getViewModel().selectPayChannel(PayChannel.ALIPAY)
        vipFragment.launchPay(goodInfo, true)
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
