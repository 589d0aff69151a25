/*
 * Selecting a tab requests the bottom-tab interstitial ad and then switches the main ViewPager
 * without animation, without waiting for the ad's empty callback; reselecting a tab does nothing.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.flyco.tablayout.listener.OnTabSelectListener

class MainTabListener(val activity: MainActivity) : OnTabSelectListener {
    override fun onTabReselect(position: Int) {}

    override fun onTabSelect(position: Int) {
        activity.showInterstitialAd("bottom_tab_interstitial_ad") {

        }
        activity.mViewBinding.vpMain.setCurrentItem(position, false)
    }
}
