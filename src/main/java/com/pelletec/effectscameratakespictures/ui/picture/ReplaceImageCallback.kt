/*
 * Places a picked image into the slot at clickThumbPosForReplace. It reads the file's pixel size
 * without decoding pixels and corrects that size for EXIF rotation. It then scales the image to
 * cover the slot's frame, centered, and stores the placement in the slot's TouchState as fractions
 * of the canvas. Finally the activity refreshes that slot and Glide loads the image into it.
 */
package com.pelletec.effectscameratakespictures.ui.picture

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.media.ExifInterface
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

import com.luck.picture.lib.interfaces.OnResultCallbackListener
import config.ApiConfig

class ReplaceImageCallback(private val activity: PictureActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        val media: LocalMedia? = result.first()
        if (media != null) {
            val path = media.realPath

            val service = activity.service
            // The state, ImageView and frame are all fetched by the same slot index, so
            // photoStates and photoIVList must share slot order.
            val editState =
                service.canvasState.photoStates[service.clickThumbPosForReplace] as TouchState
            editState.moved = true
            val photoIV: ImageView = activity.photoIVList.get(service.clickThumbPosForReplace)
            val layoutFrameLayout = photoIV.getParent() as FrameLayout
            val canvasFrameLayout = activity.mViewBinding.canvasFL
            val maxW = service.getLeftEdgeLength(service.clickThumbPosForReplace)
            val maxH = service.getTopEdgeLength(service.clickThumbPosForReplace)
            // The frame size is the default. When the path check passes, it is replaced by the
            // image's bounds. If those bounds cannot be read, the pair stays -1,-1, which gives an
            // aspect ratio of 1.
            var imageSize = intArrayOf(maxW.toInt(), maxH.toInt())
            if (path != "") {
                imageSize = intArrayOf(-1, -1)
                val options = BitmapFactory.Options()
                // inJustDecodeBounds makes BitmapFactory fill only outWidth and outHeight, without
                // allocating a bitmap.
                options.inJustDecodeBounds = true
                if (!TextUtils.isEmpty(path) && path.startsWith("content://")) {
                    val uri = Uri.parse(path)
                    activity.contentResolver.openFileDescriptor(uri, "r")
                        ?.use { pfd ->
                            BitmapFactory.decodeFileDescriptor(pfd.fileDescriptor, null, options)
                        }
                } else {
                    BitmapFactory.decodeFile(path, options)
                }

                if (options.outWidth > 0 && options.outHeight > 0) {
                    val exif = if (path.startsWith("content://")) {
                        activity.contentResolver.openInputStream(Uri.parse(path))
                            ?.use { input -> ExifInterface(input) }
                    } else {
                        ExifInterface(path)
                    }
                    val orientation = exif?.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    ) ?: ExifInterface.ORIENTATION_NORMAL
                    when (orientation) {
                        // A 90 or 270 degree EXIF rotation means the stored pixels are shown
                        // sideways, so width and height swap.
                        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
                            imageSize[0] = options.outHeight
                            imageSize[1] = options.outWidth
                        }

                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            imageSize[0] = options.outWidth
                            imageSize[1] = options.outHeight
                        }

                        else -> {
                            imageSize[0] = options.outWidth
                            imageSize[1] = options.outHeight
                        }
                    }
                }
            }
            val rect = Rect()
            val bmpW = maxW.toFloat()
            val bmpH = maxH.toFloat()
            val whImage = imageSize[0].toFloat() / imageSize[1]
            // scale the image to cover the frame, centered
            if (bmpW / bmpH > whImage) {
                val realHeight = bmpW / whImage
                val y = bmpH / 2 - realHeight / 2
                rect.init(0f, y, bmpW, realHeight)
            } else {
                val realWidth = bmpH * whImage
                val x = bmpW / 2 - realWidth / 2
                rect.init(x, 0f, realWidth, bmpH)
            }
            // The top-left corner goes through ApiConfig.alignView with the frame and canvas
            // before it is divided by the canvas size.
            val tl = PointF(rect.x, rect.y)
            ApiConfig.alignView(tl, layoutFrameLayout, canvasFrameLayout)

            // These values are stored as canvas fractions: downX and downY hold the corner, lastX
            // the width and distance the height. lastY holds the slot's defaultParams value,
            // indexed here by layoutId.
            editState.downX = tl.x / service.canvasWidth.toFloat()
            editState.downY = tl.y / service.canvasHeight.toFloat()
            editState.lastX = rect.width / service.canvasWidth.toFloat()
            editState.distance = rect.height / service.canvasHeight.toFloat()
            editState.lastY = service.defaultParams[service.layoutId][service.clickThumbPosForReplace].toFloat()

            //加载图片
            activity.updatePhotoView(service.clickThumbPosForReplace)
            val photoView: ImageView = activity.photoIVList.get(service.clickThumbPosForReplace)
            (photoView.parent as ViewGroup).post(Runnable {
                GlideLoader.loadImage(photoView, path)
            })
        }
    }
}
