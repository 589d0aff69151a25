/*
 * Switches the editor to the layout picked from a list: it tears down the old slot views, stores
 * the new layout's id and image count with a fresh CanvasState, then has the activity apply the
 * new background and ratio.
 */
package com.pelletec.effectscameratakespictures.ui.picture

import adapter.OnItemClickListener
import android.view.View
import android.widget.FrameLayout
import canvas.CanvasState
import com.pelletec.effectscameratakespictures.entity.PictureBean

class PictureItemClickListener(private val activity: PictureActivity) : OnItemClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(view: View, imageView: View, value: Any, pos: Int) {
        val clickedPicture = value as PictureBean
        activity.pictureId = clickedPicture.id
        val layoutState = activity.service
        //清空原有布局
        val lastLayoutImageCount = layoutState.imageCount
        // This runs before imageCount is overwritten, because the old count is the one that
        // matches photoIVList; each photo view and its wrapping FrameLayout are detached.
        for (i in 0 until lastLayoutImageCount) {
            val frameLayout = activity.photoIVList[i].parent as FrameLayout
            frameLayout
                .removeView(activity.photoIVList[i])
            activity.mViewBinding.canvasFL
                .removeView(frameLayout)
        }
        activity.photoIVList = ArrayList()
        //保存新布局参数
        val newLayoutImageCount = clickedPicture.imageNumber
        val newLayoutId = clickedPicture.id
        layoutState.imageCount = newLayoutImageCount
        layoutState.layoutId = newLayoutId
        layoutState.canvasState = CanvasState(newLayoutImageCount)
        activity.applyCanvasRatio(clickedPicture.id, clickedPicture.imagebg, clickedPicture.ratio)
    }
}
