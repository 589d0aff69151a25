package com.pelletec.effectscameratakespictures

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.impl.CameraDeviceImpl
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Handler
import android.os.Looper
import android.view.Surface
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraDeviceImpl

/**
 * The host's camera for the camera screen (MainAct): OpenGL ES 2 for GPUImage and one back camera with 640x480
 * preview sizes. The camera screen passes no handler when it opens its session; a real device then answers on the
 * calling thread's looper, which [NullHandlerCameraDevice] (used with @Config(shadows = ...)) does too.
 */
object CameraHost {
    fun install(app: Context) {
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(chars).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(chars).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        // The preview reads YUV frames; a device lists IMPLEMENTATION_DEFINED (0x22) sizes too.
        val formats = arrayOf(ImageFormat.YUV_420_888, 0x22)
        shadowOf(chars).set(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMap(
                formats.map { StreamConfiguration(it, 640, 480, false) }.toTypedArray(),
                formats.map { StreamConfigurationDuration(it, 640, 480, 33_333_333L) }.toTypedArray(),
                arrayOf(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, false
            )
        )
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", chars)
    }

    @Implements(CameraDeviceImpl::class, isInAndroidSdk = false)
    class NullHandlerCameraDevice : ShadowCameraDeviceImpl() {
        @Implementation
        override fun createCaptureSession(outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) {
            super.createCaptureSession(outputs, callback, handler ?: Handler(Looper.myLooper()!!))
        }
    }
}
