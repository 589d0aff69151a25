/*
 * Sets the result container's width to a percentage of containerWidth, while the inner result
 * image keeps the full containerWidth.
 */
package com.pelletec.effectscameratakespictures.ui.activity

/**
 * 根据百分比设置结果图容器宽度，并同步内层 ImageView 宽度
 */
class ResultLayoutUpdater(
    private val activity: ImageResultActivity,
    private val widthPercent: Int,
    private val containerWidth: Int
) : Runnable {

    override fun run() {
        val layoutParams = activity.mViewBinding.flResult.layoutParams
        when (widthPercent) {
            0 -> layoutParams.width = 0
            100 -> layoutParams.width = containerWidth
            else -> layoutParams.width = containerWidth * widthPercent / 100
        }
        // Assigning the params back requests a new layout, so the width change takes effect.
        activity.mViewBinding.flResult.layoutParams = layoutParams

        val layoutParams1 = activity.mViewBinding.ivResult.layoutParams
        layoutParams1.width = containerWidth
        activity.mViewBinding.ivResult.layoutParams = layoutParams1
    }
}
