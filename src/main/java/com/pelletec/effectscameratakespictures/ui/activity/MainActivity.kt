/*
 * Hosts the app's five main screens in a ViewPager2 under a bottom tab bar, and does start-up work
 * when created. Fragments and tab titles are added in matching order. Creation also requests the
 * home interstitial ad, clears cached image files, and sets up the HMS video editor SDK.
 * showInterstitialAd wraps TopOnAdHelper so callers only supply the switch name and a completion
 * action.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.base.ClickActionListener
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.TopOnAdHelper
import com.pelletec.effectscameratakespictures.databinding.ActivityMainBinding
import com.pelletec.effectscameratakespictures.entity.TabEntity
import com.pelletec.effectscameratakespictures.ui.adapter.MainPageAdapter
import com.pelletec.effectscameratakespictures.ui.fragment.FilterFragment
import com.pelletec.effectscameratakespictures.ui.fragment.HomeFragment
import com.pelletec.effectscameratakespictures.ui.fragment.MineFragment
import com.pelletec.effectscameratakespictures.ui.mould.MouldFragment
import com.pelletec.effectscameratakespictures.ui.stickers.StickersCenterFragment
import com.pelletec.effectscameratakespictures.util.ActivityHelper
import com.pelletec.effectscameratakespictures.viewmodel.MainViewModel
import com.huawei.hms.videoeditor.sdk.MediaApplication
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil
import java.io.File
import java.util.UUID

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        const val defaultTab = 0
    }

    private val viewModel by viewModel<MainViewModel>()

    private val fragments = ArrayList<Fragment>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {


        mViewBinding.lifecycleOwner = this
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setTransparent(this)
        // Swiping is disabled, so the pager only changes page when code sets its current item.
        mViewBinding.vpMain.isUserInputEnabled = false
        // With five pages, a limit of 4 keeps every page within range of any other, so each
        // fragment stays alive once created.
        mViewBinding.vpMain.offscreenPageLimit = 4

        fragments += HomeFragment()
        fragments += MouldFragment()
        fragments += FilterFragment()
        fragments += StickersCenterFragment()
        fragments += MineFragment()

        mViewBinding.vpMain.adapter = MainPageAdapter(this, fragments)

        // Titles line up with the fragments list by index, and index 2, FilterFragment, has an
        // empty title.
        mViewBinding.ctlTab.setTabData(
            arrayListOf(
                TabEntity("首页", 0, 0),
                TabEntity("模版", 0, 0),
                TabEntity("", 0, 0),
                TabEntity("贴纸", 0, 0),
                TabEntity("我的", 0, 0)
            )
        )

        mViewBinding.ctlTab.currentTab = defaultTab

        mViewBinding.takePhoto.setOnClickListener(ClickActionListener(this, 3))

        mViewBinding.ctlTab.setOnTabSelectListener(
            MainTabListener(this)
        )

        // The empty lambda means nothing extra runs when the ad flow ends.
        showInterstitialAd("home_interstitial_ad") { }

        // Deletes only plain files directly inside luban_disk_cache, leaving subfolders in place.
        // Nothing happens when there is no external cache dir or when listFiles returns null
        // because the path cannot be listed.
        getExternalCacheDir()?.let {
            val specificFolder = File(it, "luban_disk_cache")
            // 检查该路径是否存在
            if (specificFolder.exists()) {
                val files = specificFolder.listFiles()
                if (files != null) {
                    for (file in files) {
                        if (file.isFile) {
                            file.delete()
                        }
                    }
                }
            }

        }

        // Each run of onActivityCreated sets the key and a newly generated random license id, so
        // the id differs between activity creations.
        MediaApplication.getInstance()
            .setApiKey("YOUR_HMS_VIDEO_EDITOR_API_KEY")
        MediaApplication.getInstance().setLicenseId(UUID.randomUUID().toString())

    }

    override fun onInitFinished() {
    }

    override fun onDestroyHook() {
    }

    override fun createViewModel(): MainViewModel {
        return viewModel
    }

    /**
     * action runs only from the last callback passed to TopOnAdHelper. The two callbacks before it do
     * nothing.
     */
    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
        // actionSwitcher is passed through unchanged, together with the fixed placement id and the
        // activity resolved by ActivityHelper.
        TopOnAdHelper.showAd(
            ActivityHelper.getActivity(this), "YOUR_TOPON_PLACEMENT_ID", actionSwitcher, {}, {}, { action.invoke() }
        )
    }

}
