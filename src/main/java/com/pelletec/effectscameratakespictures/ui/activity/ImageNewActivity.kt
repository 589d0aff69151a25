package com.pelletec.effectscameratakespictures.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.ActivityImageNewBinding
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.module.base.MYBaseActivity
import com.pelletec.effectscameratakespictures.util.TitleNavigator
import com.pelletec.effectscameratakespictures.viewmodel.FilterListViewModel
import com.pelletec.effectscameratakespictures.viewmodel.FilterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil
import java.io.File

/**
 * This screen shows the image named by the imagePath extra, applies filters reported through
 * TitleNavigator, and saves the rendered result.
 */
class ImageNewActivity : MYBaseActivity<ActivityImageNewBinding, FilterViewModel>(),
        TitleNavigator.OnFilterChangedListener {
    /**
     * This starts as a default instance but becomes null whenever onFilterChanged receives null.
     */
    private var filter: o0O0OOO0.OooOo_2? = o0O0OOO0.OooOo_2()
    private val filterViewModel by viewModel<FilterViewModel>() // 使用Koin注入
    /**
     * This view model comes from the androidx delegate, while filterViewModel comes from Koin. The
     * two are separate instances from different providers.
     */
    private val filterListViewModel by viewModels<FilterListViewModel>()
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val imagePath: String by lazy {
        // A missing extra gives an empty path instead of null, so File(imagePath) never receives
        // null.
        intent.getStringExtra("imagePath").orEmpty()
    }
    override fun isToolbarEnabled() = false
    /**
     * The base class gets the Koin-injected instance, the same one that save and onResume use.
     */
    override fun createViewModel() = filterViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val binding = mViewBinding
        binding.lifecycleOwner = this
        // This exposes the activity to the layout as its page variable.
        binding.page = this
        // The emitted value is ignored. Each emission reloads the image from imagePath, so the
        // image only appears once savedImagePath is set.
        filterViewModel.savedImagePath.observe(this) {
            binding.imgSrc.setImage(File(imagePath))
        }
        // 设置 RecyclerView 适配器
        val adapter = object : CommonAdapter<RyLjTitleDTO>(
            43, 0,
            ListHelper.getSimpleItemCallback<RyLjTitleDTO>(),
            ImageNewItemClickListener(this),
            null
        ) {
            override fun getLayoutId(viewType: Int) = R.layout.item_below_title
        }
        // The title list is built and submitted once per initData call and is never refreshed
        // afterwards.
        adapter.submitList(filterListViewModel.createFilterTitles())
        binding.rvLv.adapter = adapter
    }

    override fun onFilterChanged(filter: o0O0OOO0.OooOo_2?) {
        this.filter = filter
        mViewBinding.imgSrc.setFilter(this.filter)
        // 根据滤镜类型创建对应的调节器并绑定滤镜
        val currentFilter = this.filter
        // Each branch binds the filter to a newly created adjuster of the matching type. A null
        // filter, or one that matches no branch, is only passed to setFilter.
        when (currentFilter) {
            is o0O0OOO0.o00000OO_2 -> {
                TitleNavigator.FilterAdjuster.SharpnessAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o00000O_2 -> {
                TitleNavigator.FilterAdjuster.SepiaAdjuster().filter = currentFilter
            }

            is o0O0OOO0.OooOO0_2 -> {
                TitleNavigator.FilterAdjuster.ContrastAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o00Oo0 -> {
                TitleNavigator.FilterAdjuster.GammaAdjuster().filter = currentFilter
            }

            is o0O0OOO0.OooO0OO_2 -> {
                TitleNavigator.FilterAdjuster.BrightnessAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o0000oo_2 -> {
                TitleNavigator.FilterAdjuster.SobelAdjuster().filter = currentFilter
            }

            is o0O0OOO0.OooOOO_2 -> {
                TitleNavigator.FilterAdjuster.EmbossAdjuster().filter = currentFilter
            }

            is o0O0OOO0.OooO00o_2 -> {
                TitleNavigator.FilterAdjuster.GPU3x3TextureAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o0OO00O_2 -> {
                TitleNavigator.FilterAdjuster.HueAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o000000O -> {
                TitleNavigator.FilterAdjuster.PosterizeAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o000000_2 -> {
                TitleNavigator.FilterAdjuster.PixelationAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o00000O0_2 -> {
                TitleNavigator.FilterAdjuster.SaturationAdjuster().filter = currentFilter
            }

            is o0O0OOO0.OooOOOO_2 -> {
                TitleNavigator.FilterAdjuster.ExposureAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o0Oo0oo_2 -> {
                TitleNavigator.FilterAdjuster.HighlightShadowAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o0O0O00_2 -> {
                TitleNavigator.FilterAdjuster.MonochromeAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o000OOo_2 -> {
                TitleNavigator.FilterAdjuster.OpacityAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o00000_2 -> {
                TitleNavigator.FilterAdjuster.RGBAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o000O0o_2 -> {
                TitleNavigator.FilterAdjuster.WhiteBalanceAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o000O000_2 -> {
                TitleNavigator.FilterAdjuster.VignetteAdjuster().filter = currentFilter
            }

            is o0O0OOO0.OooOOO0_2 -> {
                TitleNavigator.FilterAdjuster.DissolveBlendAdjuster().filter = currentFilter
            }

            is o0O0OOO0.oo000o_2 -> {
                TitleNavigator.FilterAdjuster.GaussianBlurAdjuster().filter = currentFilter
            }

            is o0O0OOO0.OooOO0O_2 -> {
                TitleNavigator.FilterAdjuster.CrosshatchBlurAdjuster().filter = currentFilter
            }

            is o0O0OOO0.OooO0o_2 -> {
                TitleNavigator.FilterAdjuster.BulgeDistortionAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o00oO0o_2 -> {
                TitleNavigator.FilterAdjuster.GlassSphereAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o0OOO0o_2 -> {
                TitleNavigator.FilterAdjuster.HazeAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o0000_2 -> {
                TitleNavigator.FilterAdjuster.SphereRefractionAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o0000O00_2 -> {
                TitleNavigator.FilterAdjuster.SwirlAdjuster().filter = currentFilter
            }

            is o0O0OOO0.OooO_2 -> {
                TitleNavigator.FilterAdjuster.ColorBalanceAdjuster().filter = currentFilter
            }

            is o0O0OOO0.oo0o0Oo_2 -> {
                TitleNavigator.FilterAdjuster.LevelsMinMidAdjuster().filter = currentFilter
            }

            is o0O0OOO0.OooO0O0_2 -> {
                TitleNavigator.FilterAdjuster.BilateralAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o000OO_2 -> {
                TitleNavigator.FilterAdjuster.RotateAdjuster().filter = currentFilter
            }

            is o0O0OOO0.o00O0O_2 -> {
                // For this filter type, only list entries of type o0O0OOO0.OooO0OO_2 get a
                // BrightnessAdjuster. Any other entries in OooOO0O are skipped.
                currentFilter.OooOO0O.forEach { item ->
                    when (item) {
                        is o0O0OOO0.OooO0OO_2 -> {
                            TitleNavigator.FilterAdjuster.BrightnessAdjuster().filter = item
                        }
                    }
                }
            }
        }
    }

    /**
     * Setting the LiveData value notifies observers even when it equals the current one, so the
     * image is reloaded on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        // 触发观察者重新加载图片
        filterViewModel.savedImagePath.value = imagePath
    }
    fun save(view: View) {
        val binding = mViewBinding

        // If OooO00o() returns null, nothing is saved and no toast is shown.
        binding.imgSrc.OooO00o()?.let {
            val msg = if (filterViewModel.saveBitmap(it)) "照片已保存至相册" else "保存失败"
            ToastUtil.show(this, msg)
        }

    }
    fun back(view: View) {
        finish()
    }

}
