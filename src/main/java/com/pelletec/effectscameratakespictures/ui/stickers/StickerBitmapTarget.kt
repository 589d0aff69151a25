/*
 * Glide target that, once the bitmap has loaded, saves it through Base64FileEncoder.saveBitmap
 * under the last segment of the source path and then shows a confirmation toast on the fragment;
 * clearing the load does nothing.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.pelletec.effectscameratakespictures.util.Base64FileEncoder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import toast.ToastUtil

class StickerBitmapTarget(
    val fragment: StickerEditFragment,
    val path: String
) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Java split: trailing empty parts are dropped
        val list = (path as java.lang.String).split("/")
        // For "/dir/image/photo.jpg" this yields "photo.jpg"; a path made only of slashes splits
        // to an empty array, so fileName is null.
        val fileName = if (list.isNotEmpty()) list[list.size - 1] else null
        Base64FileEncoder.saveBitmap(fragment.requireActivity(), resource, fileName)
        ToastUtil.show(fragment, "已保存至本地相册")
    }

}
