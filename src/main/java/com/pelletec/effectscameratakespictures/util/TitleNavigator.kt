package com.pelletec.effectscameratakespictures.util

import android.graphics.PointF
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

/**
 * Turns a filter card's title (A1 .. F3) into its GPUImage filter and hands it to the screen, and
 * maps a slider value of 0..100 onto the chosen filter's own range.
 */
object TitleNavigator {

    /** A screen that shows the filter a title stands for. */
    interface OnFilterChangedListener {
        fun onFilterChanged(filter: GPUImageFilter?)
    }

    /** Builds the filter of [title] and passes it on; an unknown title passes null. */
    @JvmStatic
    fun navigate(title: String, listener: OnFilterChangedListener) {
        listener.onFilterChanged(createFilter(title))
    }

    @JvmStatic
    fun createFilter(title: String): GPUImageFilter? = when (title) {
        "A1" -> GPUImageSepiaToneFilter()
        "A2" -> GPUImageMonochromeFilter()
        "A3" -> GPUImageContrastFilter(1.6f)
        "B1" -> GPUImageSaturationFilter(1.8f)
        "B2" -> GPUImageVignetteFilter().apply { setVignetteCenter(PointF(0.5f, 0.5f)) }
        "B3" -> GPUImageHueFilter(90f)
        "C1" -> GPUImageExposureFilter(0.5f)
        "C2" -> GPUImageGammaFilter(1.6f)
        "C3" -> GPUImageSharpenFilter(2.0f)
        "D1" -> GPUImageWhiteBalanceFilter(4000f, 0f)
        "D2" -> GPUImageHazeFilter()
        "D3" -> GPUImagePosterizeFilter()
        "E1" -> GPUImageEmbossFilter()
        "E2" -> GPUImageSobelEdgeDetectionFilter()
        "E3" -> GPUImagePixelationFilter()
        "F1" -> GPUImageSwirlFilter()
        "F2" -> GPUImageGaussianBlurFilter()
        "F3" -> GPUImageFilterGroup(listOf(GPUImageBrightnessFilter(0.2f), GPUImageContrastFilter(1.3f)))
        else -> null
    }

    /** Picks the adjuster that fits [filter]'s type; [listener] is null for a filter with no value. */
    class FilterAdjuster(filter: GPUImageFilter) {
        val listener: Adjuster<out GPUImageFilter>? = when (filter) {
            is GPUImageSharpenFilter -> SharpnessAdjuster()
            is GPUImageSepiaToneFilter -> SepiaAdjuster()
            is GPUImageContrastFilter -> ContrastAdjuster()
            is GPUImageGammaFilter -> GammaAdjuster()
            is GPUImageBrightnessFilter -> BrightnessAdjuster()
            is GPUImageSobelEdgeDetectionFilter -> SobelAdjuster()
            is GPUImageEmbossFilter -> EmbossAdjuster()
            is GPUImage3x3TextureSamplingFilter -> GPU3x3TextureAdjuster()
            is GPUImageHueFilter -> HueAdjuster()
            is GPUImagePosterizeFilter -> PosterizeAdjuster()
            is GPUImagePixelationFilter -> PixelationAdjuster()
            is GPUImageSaturationFilter -> SaturationAdjuster()
            is GPUImageExposureFilter -> ExposureAdjuster()
            is GPUImageHighlightShadowFilter -> HighlightShadowAdjuster()
            is GPUImageMonochromeFilter -> MonochromeAdjuster()
            is GPUImageOpacityFilter -> OpacityAdjuster()
            is GPUImageRGBFilter -> RGBAdjuster()
            is GPUImageWhiteBalanceFilter -> WhiteBalanceAdjuster()
            is GPUImageVignetteFilter -> VignetteAdjuster()
            is GPUImageDissolveBlendFilter -> DissolveBlendAdjuster()
            is GPUImageGaussianBlurFilter -> GaussianBlurAdjuster()
            is GPUImageCrosshatchFilter -> CrosshatchBlurAdjuster()
            is GPUImageBulgeDistortionFilter -> BulgeDistortionAdjuster()
            is GPUImageGlassSphereFilter -> GlassSphereAdjuster()
            is GPUImageHazeFilter -> HazeAdjuster()
            is GPUImageSphereRefractionFilter -> SphereRefractionAdjuster()
            is GPUImageSwirlFilter -> SwirlAdjuster()
            is GPUImageColorBalanceFilter -> ColorBalanceAdjuster()
            is GPUImageLevelsFilter -> LevelsMinMidAdjuster()
            is GPUImageBilateralBlurFilter -> BilateralAdjuster()
            is GPUImageTransformFilter -> RotateAdjuster()
            else -> null
        }?.also { it.filter = filter }

        /** Maps a 0..100 value onto one filter type's range; does nothing until [filter] is set. */
        abstract class Adjuster<T : GPUImageFilter> {
            var filter: GPUImageFilter? = null

            @Suppress("UNCHECKED_CAST")
            fun adjust(percentage: Int) {
                (filter as? T)?.let { set(it, percentage) }
            }

            protected abstract fun set(filter: T, percentage: Int)

            protected fun range(percentage: Int, start: Float, end: Float): Float =
                (end - start) * percentage / 100.0f + start

            protected fun range(percentage: Int, start: Int, end: Int): Int =
                (end - start) * percentage / 100 + start
        }

        class SharpnessAdjuster : Adjuster<GPUImageSharpenFilter>() {
            override fun set(filter: GPUImageSharpenFilter, percentage: Int) = filter.setSharpness(range(percentage, -4.0f, 4.0f))
        }
        class SepiaAdjuster : Adjuster<GPUImageSepiaToneFilter>() {
            override fun set(filter: GPUImageSepiaToneFilter, percentage: Int) = filter.setIntensity(range(percentage, 0.0f, 2.0f))
        }
        class ContrastAdjuster : Adjuster<GPUImageContrastFilter>() {
            override fun set(filter: GPUImageContrastFilter, percentage: Int) = filter.setContrast(range(percentage, 0.0f, 2.0f))
        }
        class GammaAdjuster : Adjuster<GPUImageGammaFilter>() {
            override fun set(filter: GPUImageGammaFilter, percentage: Int) = filter.setGamma(range(percentage, 0.0f, 3.0f))
        }
        class BrightnessAdjuster : Adjuster<GPUImageBrightnessFilter>() {
            override fun set(filter: GPUImageBrightnessFilter, percentage: Int) = filter.setBrightness(range(percentage, -1.0f, 1.0f))
        }
        class SobelAdjuster : Adjuster<GPUImageSobelEdgeDetectionFilter>() {
            override fun set(filter: GPUImageSobelEdgeDetectionFilter, percentage: Int) = filter.setLineSize(range(percentage, 0.0f, 5.0f))
        }
        class EmbossAdjuster : Adjuster<GPUImageEmbossFilter>() {
            override fun set(filter: GPUImageEmbossFilter, percentage: Int) = filter.setIntensity(range(percentage, 0.0f, 4.0f))
        }
        class GPU3x3TextureAdjuster : Adjuster<GPUImage3x3TextureSamplingFilter>() {
            override fun set(filter: GPUImage3x3TextureSamplingFilter, percentage: Int) = filter.setLineSize(range(percentage, 0.0f, 5.0f))
        }
        class HueAdjuster : Adjuster<GPUImageHueFilter>() {
            override fun set(filter: GPUImageHueFilter, percentage: Int) = filter.setHue(range(percentage, 0.0f, 360.0f))
        }
        class PosterizeAdjuster : Adjuster<GPUImagePosterizeFilter>() {
            override fun set(filter: GPUImagePosterizeFilter, percentage: Int) = filter.setColorLevels(range(percentage, 1, 50))
        }
        class PixelationAdjuster : Adjuster<GPUImagePixelationFilter>() {
            override fun set(filter: GPUImagePixelationFilter, percentage: Int) = filter.setPixel(range(percentage, 1.0f, 100.0f))
        }
        class SaturationAdjuster : Adjuster<GPUImageSaturationFilter>() {
            override fun set(filter: GPUImageSaturationFilter, percentage: Int) = filter.setSaturation(range(percentage, 0.0f, 2.0f))
        }
        class ExposureAdjuster : Adjuster<GPUImageExposureFilter>() {
            override fun set(filter: GPUImageExposureFilter, percentage: Int) = filter.setExposure(range(percentage, -10.0f, 10.0f))
        }
        class HighlightShadowAdjuster : Adjuster<GPUImageHighlightShadowFilter>() {
            override fun set(filter: GPUImageHighlightShadowFilter, percentage: Int) {
                filter.setShadows(range(percentage, 0.0f, 1.0f))
                filter.setHighlights(range(percentage, 0.0f, 1.0f))
            }
        }
        class MonochromeAdjuster : Adjuster<GPUImageMonochromeFilter>() {
            override fun set(filter: GPUImageMonochromeFilter, percentage: Int) = filter.setIntensity(range(percentage, 0.0f, 1.0f))
        }
        class OpacityAdjuster : Adjuster<GPUImageOpacityFilter>() {
            override fun set(filter: GPUImageOpacityFilter, percentage: Int) = filter.setOpacity(range(percentage, 0.0f, 1.0f))
        }
        class RGBAdjuster : Adjuster<GPUImageRGBFilter>() {
            override fun set(filter: GPUImageRGBFilter, percentage: Int) = filter.setRed(range(percentage, 0.0f, 1.0f))
        }
        class WhiteBalanceAdjuster : Adjuster<GPUImageWhiteBalanceFilter>() {
            override fun set(filter: GPUImageWhiteBalanceFilter, percentage: Int) = filter.setTemperature(range(percentage, 2000.0f, 8000.0f))
        }
        class VignetteAdjuster : Adjuster<GPUImageVignetteFilter>() {
            override fun set(filter: GPUImageVignetteFilter, percentage: Int) = filter.setVignetteStart(range(percentage, 0.0f, 1.0f))
        }
        class DissolveBlendAdjuster : Adjuster<GPUImageDissolveBlendFilter>() {
            override fun set(filter: GPUImageDissolveBlendFilter, percentage: Int) = filter.setMix(range(percentage, 0.0f, 1.0f))
        }
        class GaussianBlurAdjuster : Adjuster<GPUImageGaussianBlurFilter>() {
            override fun set(filter: GPUImageGaussianBlurFilter, percentage: Int) = filter.setBlurSize(range(percentage, 0.0f, 1.0f))
        }
        class CrosshatchBlurAdjuster : Adjuster<GPUImageCrosshatchFilter>() {
            override fun set(filter: GPUImageCrosshatchFilter, percentage: Int) {
                filter.setCrossHatchSpacing(range(percentage, 0.0f, 0.06f))
                filter.setLineWidth(range(percentage, 0.0f, 0.006f))
            }
        }
        class BulgeDistortionAdjuster : Adjuster<GPUImageBulgeDistortionFilter>() {
            override fun set(filter: GPUImageBulgeDistortionFilter, percentage: Int) {
                filter.setRadius(range(percentage, 0.0f, 1.0f))
                filter.setScale(range(percentage, -1.0f, 1.0f))
            }
        }
        class GlassSphereAdjuster : Adjuster<GPUImageGlassSphereFilter>() {
            override fun set(filter: GPUImageGlassSphereFilter, percentage: Int) = filter.setRadius(range(percentage, 0.0f, 1.0f))
        }
        class HazeAdjuster : Adjuster<GPUImageHazeFilter>() {
            override fun set(filter: GPUImageHazeFilter, percentage: Int) {
                filter.setDistance(range(percentage, -0.3f, 0.3f))
                filter.setSlope(range(percentage, -0.3f, 0.3f))
            }
        }
        class SphereRefractionAdjuster : Adjuster<GPUImageSphereRefractionFilter>() {
            override fun set(filter: GPUImageSphereRefractionFilter, percentage: Int) = filter.setRadius(range(percentage, 0.0f, 1.0f))
        }
        class SwirlAdjuster : Adjuster<GPUImageSwirlFilter>() {
            override fun set(filter: GPUImageSwirlFilter, percentage: Int) = filter.setAngle(range(percentage, 0.0f, 2.0f))
        }
        class ColorBalanceAdjuster : Adjuster<GPUImageColorBalanceFilter>() {
            override fun set(filter: GPUImageColorBalanceFilter, percentage: Int) =
                filter.setMidtones(floatArrayOf(range(percentage, 0.0f, 1.0f), range(percentage / 2, 0.0f, 1.0f), range(percentage / 3, 0.0f, 1.0f)))
        }
        class LevelsMinMidAdjuster : Adjuster<GPUImageLevelsFilter>() {
            override fun set(filter: GPUImageLevelsFilter, percentage: Int) = filter.setMin(0.0f, range(percentage, 0.0f, 1.0f), 1.0f)
        }
        class BilateralAdjuster : Adjuster<GPUImageBilateralBlurFilter>() {
            override fun set(filter: GPUImageBilateralBlurFilter, percentage: Int) = filter.setDistanceNormalizationFactor(range(percentage, 0.0f, 15.0f))
        }
        class RotateAdjuster : Adjuster<GPUImageTransformFilter>() {
            override fun set(filter: GPUImageTransformFilter, percentage: Int) {
                val transform = FloatArray(16)
                android.opengl.Matrix.setRotateM(transform, 0, 360f * percentage / 100, 0f, 0f, 1.0f)
                filter.setTransform3D(transform)
            }
        }
    }
}
