/*
 * Loads the given image address into the original-image view with Glide, binding the request to
 * that view.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.bumptech.glide.Glide

/**
 * 用 Glide 把图片地址加载到原图控件
 */
class ResultImageLoader(
    private val activity: ImageResultActivity
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        Glide.with(activity.mViewBinding.ivOriginal)
            .load(value)
            .into(activity.mViewBinding.ivOriginal)
    }
}
