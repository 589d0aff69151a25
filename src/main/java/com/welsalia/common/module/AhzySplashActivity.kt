package com.welsalia.common.module

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.CommonLib
import com.welsalia.topon.TopOnAdLoader
import com.welsalia.topon.TopOnGlobalCallBack
import kotlinx.coroutines.launch

/**
 * The start screen ([getLayoutId]): it brings the backend's switches and the user's record up to date
 * (CommonLib.prepare), preloads the ads of [getAdConfigs], shows the splash ad of [getAdUnitId], then goes on
 * with [navigateNext] and closes. [progressLiveData] tells how far it is (0 to 100). A splash ad that does not
 * load is passed over, as is a backend that does not answer.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** The ads of [ids], all of one [type], to preload at the start. */
    class AdConfig(val ids: Array<String>, val type: TopOnGlobalCallBack.AdType)

    /** How far the start is, in percent. */
    val progressLiveData = MutableLiveData<Int>()

    private var navigated = false

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** The splash ad's place. */
    abstract fun getAdUnitId(): String

    /** The ads to preload. */
    abstract fun getAdConfigs(): List<AdConfig>

    /** Opens the screen that follows the start. */
    abstract fun navigateNext()

    /** The splash ad was shown and closed. */
    abstract fun onAdDismissed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        progressLiveData.value = 0
        lifecycleScope.launch {
            CommonLib.prepare(this@AhzySplashActivity, true)
            progressLiveData.value = 50
            for (config in getAdConfigs()) {
                TopOnAdLoader.preload(this@AhzySplashActivity, config.ids, config.type)
            }
            progressLiveData.value = 80
            TopOnAdLoader.loadSplashAd(
                this@AhzySplashActivity,
                getAdUnitId(),
                findViewById<ViewGroup>(android.R.id.content),
                {},
                { reason ->
                    Log.i("AhzySplashActivity", "no splash ad: $reason")
                    next()
                },
                {
                    onAdDismissed()
                    next()
                }
            )
        }
    }

    private fun next() {
        if (navigated || isFinishing) {
            return
        }
        navigated = true
        progressLiveData.value = 100
        navigateNext()
        finish()
    }
}
