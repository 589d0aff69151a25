/*
 * Fills the VIP back dialog's binding. It binds the fragment lifecycle, the countdown and the
 * good, and wires the close, pay, wechat and qq click handlers. It also shows the discounted price
 * and sets up an image banner that follows the dialog's view lifecycle.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.app.Dialog
import android.graphics.Color
import com.welsalia.common.data.bean.GoodInfo
import com.pelletec.effectscameratakespictures.crop.activity.WechatClickListener
import com.pelletec.effectscameratakespictures.databinding.DialogVipBackBinding
import com.rainy.dialog.CommonBindDialog
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import util.DimensionUtil
import app.listeners.MultiActionClickListener
import java.text.DecimalFormat

import com.pelletec.effectscameratakespictures.R
internal class VipBackDialogInit(private val fragment: VipFragment, private val goodInfo: GoodInfo, private val bindDialog: CommonBindDialog<DialogVipBackBinding>) : Function2<DialogVipBackBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogVipBackBinding, dialog: Dialog?) {
        // Data binding needs a lifecycle owner to observe any LiveData the layout binds.
        binding.lifecycleOwner = fragment
        binding.countDown = fragment.getViewModel().countDownMillis
        binding.viewModel = goodInfo
        binding.onClickClose = VipClickListener(0, dialog, fragment)
        binding.onClickPay = AlipayClickListener(fragment,goodInfo,dialog)
        // The price is realPrice minus reducedPrice with two decimals, so 30 - 12.5 prints 17.50.
        // A null reducedPrice makes the !! throw.
        binding.price.text = DecimalFormat("0.00").format(goodInfo.realPrice - goodInfo.reducedPrice!!)
        binding.onClickWechat = WechatClickListener(1, binding,fragment)
        binding.onClickQq = MultiActionClickListener(2, binding,fragment)
        binding.banner.apply {
            // The banner follows the dialog's view lifecycle rather than the fragment's.
            addBannerLifecycleObserver(bindDialog.viewLifecycleOwner)
            setIndicatorNormalColor(Color.LTGRAY)
            setIndicatorSelectedColor(Color.WHITE)
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            setIndicatorMargins(IndicatorConfig.Margins().apply {
                this.bottomMargin = DimensionUtil.dp2px(bindDialog.requireContext(), 10)
            })
            setIndicator(CircleIndicator(context))
            setBannerGalleryMZ(0, 0.9f)
            addPageTransformer(AlphaPageTransformer(0.5f))
            // drawable resource ids shown in the banner
            val resources = listOf(R.drawable.vip_back_banner_1,
                R.drawable.vip_back_banner_2,R.drawable.vip_back_banner_3)
            setAdapter(VipBannerAdapter(this,resources))

        }
    }
}
