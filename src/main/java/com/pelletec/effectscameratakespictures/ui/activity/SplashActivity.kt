/*
 * Splash screen built on AhzySplashActivity. It supplies the layout, the splash ad unit, and the
 * interstitial, banner and reward ad configs that the base class asks for. It shows
 * progressLiveData in a bar and a label. navigateNext opens LeadActivity on a first launch when
 * the leadToVip switch is on, and MainActivity otherwise. It then clears the first-launch flag in
 * SpHelper.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.SwitchUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.pelletec.effectscameratakespictures.R
import helper.SpHelper
import statusbar.StatusBarUtil

class SplashActivity : AhzySplashActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    //view
    var progressBar: ProgressBar? = null
    var progressText: TextView? = null

    val adConfigList = listOf(
        AhzySplashActivity.AdConfig(arrayOf("YOUR_INTERSTITIAL_AD_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AhzySplashActivity.AdConfig(arrayOf("YOUR_BANNER_AD_ID"), TopOnGlobalCallBack.AdType.BANNER),
        AhzySplashActivity.AdConfig(arrayOf("YOUR_REWARD_AD_ID"), TopOnGlobalCallBack.AdType.REWARD)
    )

    /**
     * Read once per activity instance and defaults to true when unset. Clearing the flag in
     * navigateNext does not change it for this screen.
     */
    val isFirstLaunch by lazy {
        SpHelper.getBoolean(this, "isFirst", true)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onAdDismissed() {

    }

    override fun getAdUnitId(): String {
        return "YOUR_SPLASH_AD_ID"
    }

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return adConfigList
    }


    override fun navigateNext() {
        val isShowLead = SwitchUtil.isSwitchOn("leadToVip")

        if (isFirstLaunch && isShowLead) {
            ActivityNavigator(this).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(LeadActivity::class.java, null)
            }
        } else {
            ActivityNavigator(this).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(MainActivity::class.java, null)
            }
        }
        // The flag is cleared even when the lead screen was skipped, so this path can show
        // LeadActivity only on the very first launch.
        if (isFirstLaunch) {
            SpHelper.put(this, "isFirst", false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)

        progressBar = findViewById(R.id.progress_bar)
        progressText = findViewById(R.id.progress_text)

        // Each progress value sets both the bar and the text; for example, 42 shows as "42%".
        progressLiveData.observe(this) {
            progressBar!!.progress = it
            progressText?.text = "$it%"
        }
    }

}
