/*
 * Template preview screen. It puts the TemplateData passed by start into the view model and binds
 * it to the layout. On photo selection it requests storage and camera permissions, then shows an
 * interstitial ad whose follow-up runs through TemplatePreviewPermissionAction. Use start to open
 * this screen, because the templateData cast fails unless the extra is present.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.permission.PermissionHelper
import com.pelletec.effectscameratakespictures.databinding.ActivityTemplatePreviewBinding
import com.pelletec.effectscameratakespictures.entity.TemplateData
import com.pelletec.effectscameratakespictures.module.base.AdActionWrapper
import com.pelletec.effectscameratakespictures.module.base.AdCloseCallback
import com.pelletec.effectscameratakespictures.module.base.AdShowCallback
import com.pelletec.effectscameratakespictures.module.base.MYBaseActivity
import com.pelletec.effectscameratakespictures.util.ActivityHelper
import com.pelletec.effectscameratakespictures.viewmodel.TemplatePreviewViewModel
import toast.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

/**
 * 模板预览页面
 */
class TemplatePreviewActivity : MYBaseActivity<ActivityTemplatePreviewBinding, BaseViewModel>() {
    override fun isToolbarEnabled(): Boolean = false
    override fun createViewModel(): BaseViewModel = viewModel
    private val viewModel by viewModel<TemplatePreviewViewModel>()
    /**
     * Lazy, so the extra is read on first use in onActivityCreated. A missing or differently typed
     * extra throws there.
     */
    private val templateData by lazy {
        intent.getSerializableExtra("templateData") as TemplateData
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        StatusBarUtil.setLightMode(this)

        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        // Exposes this activity to the layout as its click handler.
        mViewBinding.onClickListener = this

        viewModel.template.value = templateData

        mViewBinding.back.setOnClickListener {
            finish()
        }
    }

    fun onSelectPhoto(view: View) {

        // If there is no template, it shows a toast and closes the page instead of going on to the
        // permission request.
        if (viewModel.template.value == null) {
            ToastUtil.show(this, "未获取到模板数据")
            finish()
            return
        }

        val permissions = listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        val cancelMsg = "文件读写权限:用于读取手机中的图片 \n摄像头权限:用于拍摄图片 \n无权限则无法正常使用此功能"
        val unauthorizedMsg = "未获得权限,无法继续"
        // The trailing block runs the ad step; the empty lambda passed before it does nothing.
        PermissionHelper.request(this, permissions, cancelMsg, unauthorizedMsg, {}) {
            TopOnAdHelper.showAd(
                ActivityHelper.getActivity(this),
                "YOUR_INTERSTITIAL_AD_ID",
                null,
                AdShowCallback,
                AdCloseCallback,
                AdActionWrapper(TemplatePreviewPermissionAction(this))
            )
        }
    }

    companion object {

        const val DEFAULT_CODE = 0
        fun start(any: FragmentActivity, templateData: TemplateData) {
            ActivityNavigator(any)
                .apply {
                    // SINGLE_TOP with CLEAR_TOP reuses an existing preview instance in the task
                    // and removes the activities above it, instead of stacking a new one.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // This key must match the one that templateData reads.
                    putExtra("templateData", templateData)
                    startActivity(TemplatePreviewActivity::class.java, null)
                }
        }
    }
}
