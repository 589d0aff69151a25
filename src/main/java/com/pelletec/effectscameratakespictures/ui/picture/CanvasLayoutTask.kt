/*
 * Builds one rotated photo frame for each slot of the current collage layout on the canvas, then
 * sets up editing. Each slot gets a FrameLayout wrapping an ImageView. The frame is sized by the
 * service's edge lengths, centered on its layout rectangle, and its ImageView is appended to
 * photoIVList in slot order. The foreground and selection views are then raised above the frames.
 */
package com.pelletec.effectscameratakespictures.ui.picture

import android.widget.FrameLayout
import android.widget.ImageView

import com.welsalia.base.arch.ClickListenerAdapter

class CanvasLayoutTask(
    private val activity: PictureActivity,
    private val position: Int,
    private val imageResId: Int
) : Runnable {
    override fun run() {
        val service = activity.service

        //生成画布
        val canvasW = activity.mViewBinding.canvasFL.width
        val canvasH = activity.mViewBinding.canvasFL.height
        service.canvasWidth = canvasW
        service.canvasHeight = canvasH
        //生成photo view
        for (i in 0..<service.imageCount) {
            val layoutFrameLayout = FrameLayout(activity)
            val photoImageView = ImageView(activity)
            layoutFrameLayout.addView(photoImageView)

            // Adding the frame first gives both views FrameLayout.LayoutParams, which the casts
            // below need.
            activity.mViewBinding.canvasFL.addView(layoutFrameLayout)
            val photoLP = photoImageView.layoutParams as FrameLayout.LayoutParams
            val layoutLP = layoutFrameLayout.layoutParams as FrameLayout.LayoutParams

            // The center is the mean of corners 0 and 2, scaled by canvas size: x values of 0.1
            // and 0.5 on a 1000 px canvas give 300.
            val randomX =
                ((service.layoutRects[service.layoutId][i][0][0] + service.layoutRects[service.layoutId][i][2][0]) / 2 * service.canvasWidth).toDouble()
            val randomY =
                ((service.layoutRects[service.layoutId][i][0][1] + service.layoutRects[service.layoutId][i][2][1]) / 2 * service.canvasHeight).toDouble()
            val frameW = service.getLeftEdgeLength(i)
            val frameH = service.getTopEdgeLength(i)
            val angle = service.defaultParams[position][i]

            //设置相框属性
            var width = frameW.toInt()
            var height = frameH.toInt()
            photoImageView.setX(0f)
            photoImageView.setY(0f)
            photoLP.width = width
            photoLP.height = height
            // Shifting by half the frame puts its center on that point, which is also the default
            // rotation pivot.
            layoutFrameLayout.setX((randomX - frameW / 2).toFloat())
            layoutFrameLayout.setY((randomY - frameH / 2).toFloat())
            //设置layout相关属性
            layoutLP.width = width
            layoutLP.height = height
            layoutFrameLayout.setRotation(angle.toFloat())
            layoutFrameLayout.setBackgroundColor(0xFFE5E5E5.toInt())

            // Index i here matches slot i, and ReplaceImageCallback looks up photos by slot.
            activity.photoIVList.add(photoImageView)
        }

        //foreground
        activity.mViewBinding.fgIV.setImageResource(imageResId)
        activity.mViewBinding.fgIV.bringToFront()
        //selected view
        activity.mViewBinding.selectedView.bringToFront()
        activity.mViewBinding.root.requestLayout()
        activity.mViewBinding.saveBtn.setOnClickListener(ClickListenerAdapter(activity, 4))
        activity.mViewBinding.gestureEditView.setGestureHandler(PictureGestureHandler(activity))
    }
}
