/*
 * Builds the profile screen on top of AhzyMineFragment, supplying the Koin view model and version
 * label that the base class declares. After the view is created it wires the view model and click
 * listener into the layout and may show a native ad; openVip starts VipFragment.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.pelletec.effectscameratakespictures.databinding.FragmentMineBinding
import com.pelletec.effectscameratakespictures.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {
    override val mineViewModel by viewModel<MineViewModel>()
    override val versionView: TextView
        get() = mViewBinding.versionTv

    /**
     * Lazy, so requireActivity() runs only on first use, once the fragment is attached, and the
     * helper is never built when the ad switch is off.
     */
    private val nativeAdHelper by lazy {
        NativeAdHelper2(
            requireActivity()
        )
    }

    override fun openVip() {
        val navigator = ActivityNavigator(this)
        // Sends an empty value under the intent_vip_from key.
        navigator.putExtra("intent_vip_from", "")
        ActivityNavigator.startFragment(navigator, VipFragment::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.viewModel = mineViewModel
        // Setting lifecycleOwner lets LiveData bound in the layout update the views.
        mViewBinding.lifecycleOwner = this
        mViewBinding.onClickListener = this
        // Show the native ad only when the remote ad switch allows it
        if (AdSwitchUtil.isAdEnabled("mine_native_ad")) {
            nativeAdHelper.showNativeAd("YOUR_PLACEMENT_ID", mViewBinding.nativeAdView)
        }
    }
}
