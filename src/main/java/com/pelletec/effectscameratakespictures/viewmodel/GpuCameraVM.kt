/*
 * Connects a CameraController to a GPUImageView: camera frames are pushed into the view, and the
 * view's rotation and mirroring follow the controller's image rotation and lens. As a
 * DefaultLifecycleObserver it closes the camera on pause and reopens it on resume, waiting for the
 * view's layout when needed so the preview size can be taken from it. setupCamera must run before
 * any lifecycle callback or rotateCamera, since those read both lateinit fields.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCharacteristics
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelletec.effectscameratakespictures.util.CallbackHolder
import com.pelletec.effectscameratakespictures.util.CameraController
import com.rainy.base.BaseViewModel
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.util.Rotation

class GpuCameraVM : BaseViewModel(), DefaultLifecycleObserver {
    lateinit var mCameraLoader: CameraController
    @SuppressLint("StaticFieldLeak")
    lateinit var mGPUImageView: GPUImageView

    fun setupCamera(act: FragmentActivity, image: GPUImageView){
        mGPUImageView = image
        mCameraLoader = CameraController(act)
        if (::mGPUImageView.isInitialized) {
            // Each preview frame and its size are handed straight to the view for rendering.
            mCameraLoader.callback = CallbackHolder.Callback { data, width, height ->
                mGPUImageView.updatePreviewFrame(data, width, height)
            }
            mGPUImageView.setRatio(0.65f)

            // Rotation is set from the controller's starting lens and rotation before continuous
            // rendering begins.
            updateGpuRotation()

            mGPUImageView.setRenderMode(GPUImageView.RENDERMODE_CONTINUOUSLY)
        }
    }

    fun updateGpuRotation() {
        // Maps degrees to a Rotation; any value other than 90, 180 or 270 counts as no rotation.
        val rotation = when (mCameraLoader.imageRotation) {
            90 -> Rotation.ROTATION_90
            180 -> Rotation.ROTATION_180
            270 -> Rotation.ROTATION_270
            else -> Rotation.NORMAL
        }

        var flipHorizontal = false
        var flipVertical = false
        // 0 is the value of CameraCharacteristics.LENS_FACING_FRONT, so only the front lens is
        // mirrored: horizontally at 0 or 180 degrees and vertically at 90 or 270, e.g. 270 gives
        // flipVertical true.
        if (mCameraLoader.lensFacing == 0) {
            flipHorizontal = rotation == Rotation.NORMAL || rotation == Rotation.ROTATION_180
            flipVertical = !flipHorizontal
        }

        if (::mGPUImageView.isInitialized) {
            mGPUImageView.gpuImage.setRotation(rotation, flipHorizontal, flipVertical)
        }
    }

    /** Switches between the back and the front lens and reopens the camera on the new one. */
    fun rotateCamera() {
        mCameraLoader.closeCamera()
        mCameraLoader.lensFacing = if (mCameraLoader.lensFacing == CameraCharacteristics.LENS_FACING_BACK)
            CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        // Rotation is recomputed from the new lensFacing while the camera is closed, before
        // openCamera runs.
        updateGpuRotation()
        mCameraLoader.openCamera()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mCameraLoader.closeCamera()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (::mGPUImageView.isInitialized) {
            // If the view already has its size, the camera is closed and reopened at once;
            // otherwise opening waits for the view's next layout.
            if (ViewCompat.isLaidOut(mGPUImageView) && !mGPUImageView.isLayoutRequested) {
                mCameraLoader.closeCamera()
                mCameraLoader.openCamera()
            } else {
                mGPUImageView.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so it runs only once, and the preview size
                        // is copied from the laid-out view before the camera opens.
                        mGPUImageView.removeOnLayoutChangeListener(this)
                        mCameraLoader.previewWidth = mGPUImageView.width
                        mCameraLoader.previewHeight = mGPUImageView.height
                        mCameraLoader.openCamera()
                    }
                })
            }
        }
    }
}
