/*
 * Shows one image with a GPUImage filter applied and lets the user save the filtered result. The
 * image path and a RyLjTitleDTO arrive as intent extras. onActivityCreated passes the DTO's title
 * to TitleNavigator.navigate, with this activity as the listener, and onFilterChanged applies each
 * chosen filter to the image view. Image loading goes through filterViewModel: onResume writes the
 * path into savedImagePath, and the observer registered in onActivityCreated then reloads the file
 * into imgSrc. The layout binds to this activity through page, so save and back act as its click
 * handlers, and saving is delegated to filterViewModel.saveBitmap.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.pelletec.effectscameratakespictures.databinding.ActivityFilterBinding
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.module.base.MYBaseActivity
import com.pelletec.effectscameratakespictures.util.TitleNavigator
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

class FilterActivity : MYBaseActivity<ActivityFilterBinding, BaseViewModel>(), TitleNavigator.OnFilterChangedListener {

    private val filterViewModel by viewModel<FilterViewModel>()
    /**
     * Starts as a plain GPUImageFilter and is replaced, possibly by null, each time
     * onFilterChanged runs.
     */
    private var currentFilter: GPUImageFilter? = GPUImageFilter()
    /**
     * Read once on first use. A missing extra falls back to an empty string rather than null.
     */
    private val imagePath by lazy {
        intent.getStringExtra("imagePath") ?: ""
    }
    /**
     * The cast to a non-null type throws if the extra is absent or is not a RyLjTitleDTO. It is
     * first read in onActivityCreated.
     */
    private val titleDto by lazy {
        intent.getSerializableExtra("RyLjTitleDTO") as RyLjTitleDTO
    }

    companion object {
        val DEFAULT_VALUE = 0
    }

    /**
     * Applies the filter to the image view first, so the preview changes even when no adjuster
     * type matches below. Kotlin's when takes the first matching branch, so specific filter types
     * must stay above broader ones such as GPUImage3x3TextureSamplingFilter and
     * GPUImageFilterGroup.
     */
    override fun onFilterChanged(filter: GPUImageFilter?) {
        currentFilter = filter
        mViewBinding.imgSrc.filter = currentFilter

        // Pick the holder matching the chosen filter; groups and unknown filters are not held
        val holder = when (filter) {
            is GPUImageSharpenFilter -> TitleNavigator.FilterAdjuster.SharpnessAdjuster()
            is GPUImageSepiaToneFilter -> TitleNavigator.FilterAdjuster.SepiaAdjuster()
            is GPUImageContrastFilter -> TitleNavigator.FilterAdjuster.ContrastAdjuster()
            is GPUImageGammaFilter -> TitleNavigator.FilterAdjuster.GammaAdjuster()
            is GPUImageBrightnessFilter -> TitleNavigator.FilterAdjuster.BrightnessAdjuster()
            is GPUImageSobelEdgeDetectionFilter -> TitleNavigator.FilterAdjuster.SobelAdjuster()
            is GPUImageEmbossFilter -> TitleNavigator.FilterAdjuster.EmbossAdjuster()
            is GPUImage3x3TextureSamplingFilter -> TitleNavigator.FilterAdjuster.GPU3x3TextureAdjuster()
            is GPUImageHueFilter -> TitleNavigator.FilterAdjuster.HueAdjuster()
            is GPUImagePosterizeFilter -> TitleNavigator.FilterAdjuster.PosterizeAdjuster()
            is GPUImagePixelationFilter -> TitleNavigator.FilterAdjuster.PixelationAdjuster()
            is GPUImageSaturationFilter -> TitleNavigator.FilterAdjuster.SaturationAdjuster()
            is GPUImageExposureFilter -> TitleNavigator.FilterAdjuster.ExposureAdjuster()
            is GPUImageHighlightShadowFilter -> TitleNavigator.FilterAdjuster.HighlightShadowAdjuster()
            is GPUImageMonochromeFilter -> TitleNavigator.FilterAdjuster.MonochromeAdjuster()
            is GPUImageOpacityFilter -> TitleNavigator.FilterAdjuster.OpacityAdjuster()
            is GPUImageRGBFilter -> TitleNavigator.FilterAdjuster.RGBAdjuster()
            is GPUImageWhiteBalanceFilter -> TitleNavigator.FilterAdjuster.WhiteBalanceAdjuster()
            is GPUImageVignetteFilter -> TitleNavigator.FilterAdjuster.VignetteAdjuster()
            is GPUImageDissolveBlendFilter -> TitleNavigator.FilterAdjuster.DissolveBlendAdjuster()
            is GPUImageGaussianBlurFilter -> TitleNavigator.FilterAdjuster.GaussianBlurAdjuster()
            is GPUImageCrosshatchFilter -> TitleNavigator.FilterAdjuster.CrosshatchBlurAdjuster()
            is GPUImageBulgeDistortionFilter -> TitleNavigator.FilterAdjuster.BulgeDistortionAdjuster()
            is GPUImageGlassSphereFilter -> TitleNavigator.FilterAdjuster.GlassSphereAdjuster()
            is GPUImageHazeFilter -> TitleNavigator.FilterAdjuster.HazeAdjuster()
            is GPUImageSphereRefractionFilter -> TitleNavigator.FilterAdjuster.SphereRefractionAdjuster()
            is GPUImageSwirlFilter -> TitleNavigator.FilterAdjuster.SwirlAdjuster()
            is GPUImageColorBalanceFilter -> TitleNavigator.FilterAdjuster.ColorBalanceAdjuster()
            is GPUImageLevelsFilter -> TitleNavigator.FilterAdjuster.LevelsMinMidAdjuster()
            is GPUImageBilateralBlurFilter -> TitleNavigator.FilterAdjuster.BilateralAdjuster()
            is GPUImageTransformFilter -> TitleNavigator.FilterAdjuster.RotateAdjuster()
            is GPUImageFilterGroup -> {
                // A group has no single adjuster. Only the brightness filters inside it are handed
                // to a new BrightnessAdjuster, and its other members are skipped.
                for(i in 0 until filter.filters.size) {
                    when(filter.filters[i]) {
                        is GPUImageBrightnessFilter -> {
                            TitleNavigator.FilterAdjuster.BrightnessAdjuster().filter = filter.filters[i]
                        }
                    }
                }
                // Returning here means a group is never assigned to holder below.
                return
            }
            else -> return
        }
        // Reached only for the listed single-filter types, where holder is the adjuster created
        // for that type.
        holder.filter = filter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Lets the binding observe LiveData with this activity's lifecycle, while page exposes
        // save and back to the layout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        // Passes this activity as the OnFilterChangedListener, so filter choices come back through
        // onFilterChanged.
        TitleNavigator.navigate(titleDto.title, this)

        // The emitted value is ignored, and the observer reloads from imagePath each time.
        filterViewModel.savedImagePath.observe(this) {
            mViewBinding.imgSrc.setImage(File(imagePath))
        }
    }

    override fun onResume() {
        super.onResume()

        // LiveData notifies observers even when the same path is set again, so the image is
        // reloaded from the file on every resume.
        filterViewModel.savedImagePath.value = imagePath
    }

    override fun isToolbarEnabled(): Boolean = false

    /**
     * Hands the Koin-injected FilterViewModel to the base class in place of a generic
     * BaseViewModel.
     */
    override fun createViewModel(): BaseViewModel = filterViewModel

    fun save(view: View) {
        // Captures the image view's current filtered output. When capture returns null, nothing is
        // saved and no toast appears.
        val image = mViewBinding.imgSrc.capture()
        if (image != null) {
            // The toast says either that the photo was saved to the album or that saving failed,
            // depending on what saveBitmap returns.
            ToastUtil.show(
                this,
                if (filterViewModel.saveBitmap(image)) "照片已保存至相册" else "保存失败"
            )
        }
    }

    fun back(view: View) {
        // Closes the screen without saving the current filter.
        finish()
    }
}
