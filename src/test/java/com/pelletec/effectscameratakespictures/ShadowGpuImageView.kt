package com.pelletec.effectscameratakespictures

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The host's GL for GPUImageView under Robolectric, which has no OpenGL ES: capture() can't wait for a GL
 * frame, so it hands back the picture the view's GPUImage holds (as loaded, without the filter's shader:
 * the GPU's work itself can't run here), or an empty frame of the view's size when it holds none (the camera).
 * Tests that use it check the filter the screen chose and what the screen does with the frame.
 */
@Implements(GPUImageView::class)
class ShadowGpuImageView : org.robolectric.shadows.ShadowViewGroup() {

    @RealObject
    private lateinit var gpuView: GPUImageView

    @Implementation
    fun capture(): Bitmap {
        val field = GPUImage::class.java.getDeclaredField("currentBitmap").apply { isAccessible = true }
        val held = field.get(gpuView.gpuImage) as Bitmap?
        return held?.copy(Bitmap.Config.ARGB_8888, false)
            ?: Bitmap.createBitmap(maxOf(gpuView.width, 1), maxOf(gpuView.height, 1), Bitmap.Config.ARGB_8888)
    }
}
