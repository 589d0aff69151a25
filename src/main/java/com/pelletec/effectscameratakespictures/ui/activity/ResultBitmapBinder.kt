/*
 * Puts the result bitmap into the result view, then posts an ImageResultRunnable with argument 1
 * to run 200 ms later.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.graphics.Bitmap

/**
 * 设置结果图，并延迟执行后续任务
 */
class ResultBitmapBinder(
    private val activity: ImageResultActivity
) : Function1<Bitmap?, Unit> {

    override fun invoke(value: Bitmap?) {
        activity.mViewBinding.ivResult.setImageBitmap(value)
        activity.mViewBinding.sbQuality.postDelayed(ImageResultRunnable(activity, 1), 200)
    }
}
