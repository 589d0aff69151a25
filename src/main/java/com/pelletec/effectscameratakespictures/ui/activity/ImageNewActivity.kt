/*
 * Shows one image file, lets the user pick a filter from a list and preview it on that image, then
 * saves the filtered result. The path comes from the launching intent. On each onResume it is
 * written into the view model's savedImagePath LiveData, and the observer registered in
 * onActivityCreated reloads the file into imgSrc. The list adapter is given this activity, and
 * onFilterChanged applies a chosen filter to imgSrc and pairs it with a matching TitleNavigator
 * adjuster. save captures what imgSrc currently renders and hands the bitmap to the view model.
 */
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
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil
import java.io.File

/**
 * The activity is its own OnFilterChangedListener, and this same instance is passed to
 * ImageNewItemClickListener when the list adapter is built.
 */
class ImageNewActivity : MYBaseActivity<ActivityImageNewBinding, FilterViewModel>(),
        TitleNavigator.OnFilterChangedListener {
    /**
     * Holds the last filter passed to onFilterChanged, null included; the initial plain
     * GPUImageFilter is never handed to imgSrc by this file.
     */
    private var filter: GPUImageFilter? = GPUImageFilter()
    /**
     * createViewModel returns this same lazily created instance, so the base class and this
     * activity's own calls reach one object.
     */
    private val filterViewModel by viewModel<FilterViewModel>() // 使用Koin注入
    private val filterListViewModel by viewModels<FilterListViewModel>()
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Read once on first access; a missing extra becomes an empty string instead of null, so the
     * observer and onResume always see the same value.
     */
    private val imagePath: String by lazy {
        intent.getStringExtra("imagePath").orEmpty()
    }
    override fun isToolbarEnabled() = false
    override fun createViewModel() = filterViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val binding = mViewBinding
        // The lifecycle owner lets LiveData in layout expressions update while the activity is
        // active; page exposes this activity to the layout's binding variables.
        binding.lifecycleOwner = this
        binding.page = this
        // The observer ignores the emitted value and always loads imagePath, so any write to
        // savedImagePath, even with a different string, reloads the original file.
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
            // Every row uses the same layout whatever the viewType.
            override fun getLayoutId(viewType: Int) = R.layout.item_lj_img
        }
        // The titles come from a companion function, not from the filterListViewModel instance,
        // and they are submitted once here, before the adapter is attached to the RecyclerView.
        adapter.submitList(FilterListViewModel.createFilterTitles())
        binding.rvLv.adapter = adapter
    }

    /**
     * Receives the chosen filter, which may be null. It stores the filter, hands it to imgSrc,
     * then picks an adjuster by the filter's runtime type.
     */
    override fun onFilterChanged(filter: GPUImageFilter?) {
        this.filter = filter
        mViewBinding.imgSrc.setFilter(this.filter)
        // 根据滤镜类型创建对应的调节器并绑定滤镜
        val currentFilter = this.filter
        // Kotlin's when runs only the first matching is branch, so a filter class that is a
        // subtype of a type listed further down gets only the earlier branch. A new filter type
        // that extends a listed one must go above it. A null filter matches no branch.
        when (currentFilter) {
            is GPUImageSharpenFilter -> {
                // Each branch builds a new adjuster and sets its filter property to the same
                // object now shown in imgSrc.
                TitleNavigator.FilterAdjuster.SharpnessAdjuster().filter = currentFilter
            }

            is GPUImageSepiaToneFilter -> {
                TitleNavigator.FilterAdjuster.SepiaAdjuster().filter = currentFilter
            }

            is GPUImageContrastFilter -> {
                TitleNavigator.FilterAdjuster.ContrastAdjuster().filter = currentFilter
            }

            is GPUImageGammaFilter -> {
                TitleNavigator.FilterAdjuster.GammaAdjuster().filter = currentFilter
            }

            is GPUImageBrightnessFilter -> {
                TitleNavigator.FilterAdjuster.BrightnessAdjuster().filter = currentFilter
            }

            is GPUImageSobelEdgeDetectionFilter -> {
                TitleNavigator.FilterAdjuster.SobelAdjuster().filter = currentFilter
            }

            is GPUImageEmbossFilter -> {
                TitleNavigator.FilterAdjuster.EmbossAdjuster().filter = currentFilter
            }

            is GPUImage3x3TextureSamplingFilter -> {
                TitleNavigator.FilterAdjuster.GPU3x3TextureAdjuster().filter = currentFilter
            }

            is GPUImageHueFilter -> {
                TitleNavigator.FilterAdjuster.HueAdjuster().filter = currentFilter
            }

            is GPUImagePosterizeFilter -> {
                TitleNavigator.FilterAdjuster.PosterizeAdjuster().filter = currentFilter
            }

            is GPUImagePixelationFilter -> {
                TitleNavigator.FilterAdjuster.PixelationAdjuster().filter = currentFilter
            }

            is GPUImageSaturationFilter -> {
                TitleNavigator.FilterAdjuster.SaturationAdjuster().filter = currentFilter
            }

            is GPUImageExposureFilter -> {
                TitleNavigator.FilterAdjuster.ExposureAdjuster().filter = currentFilter
            }

            is GPUImageHighlightShadowFilter -> {
                TitleNavigator.FilterAdjuster.HighlightShadowAdjuster().filter = currentFilter
            }

            is GPUImageMonochromeFilter -> {
                TitleNavigator.FilterAdjuster.MonochromeAdjuster().filter = currentFilter
            }

            is GPUImageOpacityFilter -> {
                TitleNavigator.FilterAdjuster.OpacityAdjuster().filter = currentFilter
            }

            is GPUImageRGBFilter -> {
                TitleNavigator.FilterAdjuster.RGBAdjuster().filter = currentFilter
            }

            is GPUImageWhiteBalanceFilter -> {
                TitleNavigator.FilterAdjuster.WhiteBalanceAdjuster().filter = currentFilter
            }

            is GPUImageVignetteFilter -> {
                TitleNavigator.FilterAdjuster.VignetteAdjuster().filter = currentFilter
            }

            is GPUImageDissolveBlendFilter -> {
                TitleNavigator.FilterAdjuster.DissolveBlendAdjuster().filter = currentFilter
            }

            is GPUImageGaussianBlurFilter -> {
                TitleNavigator.FilterAdjuster.GaussianBlurAdjuster().filter = currentFilter
            }

            is GPUImageCrosshatchFilter -> {
                TitleNavigator.FilterAdjuster.CrosshatchBlurAdjuster().filter = currentFilter
            }

            is GPUImageBulgeDistortionFilter -> {
                TitleNavigator.FilterAdjuster.BulgeDistortionAdjuster().filter = currentFilter
            }

            is GPUImageGlassSphereFilter -> {
                TitleNavigator.FilterAdjuster.GlassSphereAdjuster().filter = currentFilter
            }

            is GPUImageHazeFilter -> {
                TitleNavigator.FilterAdjuster.HazeAdjuster().filter = currentFilter
            }

            is GPUImageSphereRefractionFilter -> {
                TitleNavigator.FilterAdjuster.SphereRefractionAdjuster().filter = currentFilter
            }

            is GPUImageSwirlFilter -> {
                TitleNavigator.FilterAdjuster.SwirlAdjuster().filter = currentFilter
            }

            is GPUImageColorBalanceFilter -> {
                TitleNavigator.FilterAdjuster.ColorBalanceAdjuster().filter = currentFilter
            }

            is GPUImageLevelsFilter -> {
                TitleNavigator.FilterAdjuster.LevelsMinMidAdjuster().filter = currentFilter
            }

            is GPUImageBilateralBlurFilter -> {
                TitleNavigator.FilterAdjuster.BilateralAdjuster().filter = currentFilter
            }

            is GPUImageTransformFilter -> {
                TitleNavigator.FilterAdjuster.RotateAdjuster().filter = currentFilter
            }

            is GPUImageFilterGroup -> {
                // For this filter type, only list entries of type GPUImageBrightnessFilter get a
                // BrightnessAdjuster. Any other entries in OooOO0O are skipped.
                currentFilter.filters.forEach { item ->
                    when (item) {
                        is GPUImageBrightnessFilter -> {
                            // Only direct children of the group are checked. A brightness filter
                            // inside a nested group is not found, and each brightness child gets
                            // its own adjuster.
                            TitleNavigator.FilterAdjuster.BrightnessAdjuster().filter = item
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on first display and on every return to the screen; writing the path fires the observer
     * set up in onActivityCreated, so the image is reloaded from the file on each resume.
     */
    override fun onResume() {
        super.onResume()
        // 触发观察者重新加载图片
        filterViewModel.savedImagePath.value = imagePath
    }
    /**
     * Takes a View so it fits a click-handler signature. When capture() returns null, both the
     * save and the toast are skipped, so the user sees no message.
     */
    fun save(view: View) {
        val binding = mViewBinding

        binding.imgSrc.capture()?.let {
            // The Boolean from saveBitmap picks the toast: the text saying the photo was saved to
            // the album, or the failure text.
            val msg = if (filterViewModel.saveBitmap(it)) "照片已保存至相册" else "保存失败"
            ToastUtil.show(this, msg)
        }

    }
    /**
     * Closes the screen without calling save, so an unsaved filtered preview is not written
     * anywhere by this activity.
     */
    fun back(view: View) {
        finish()
    }

}
