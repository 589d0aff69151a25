/*
 * Drives a camera2 device to stream YUV_420_888 frames into an ImageReader. openCamera finds the
 * id for lensFacing, caches its characteristics and opens it. cameraStateCallback.onOpened then
 * picks a 4:3 size near previewWidth and previewHeight, creates the reader with an
 * ImageAvailableListener given this controller, and starts a session. sessionCallback.onConfigured
 * issues a repeating preview request, with the torch on if flashEnabled is set. lensFacing, the
 * preview size and flashEnabled must be set before openCamera, and closeCamera releases the
 * session, device and reader. Every handler passed is null, so callbacks run on the Looper of the
 * thread that called openCamera.
 */
package com.pelletec.effectscameratakespictures.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class CameraController extends CallbackHolder {
    public final Activity activity;
    public final CameraManager cameraManager;

    public String cameraId;
    public CameraCharacteristics characteristics;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;

    /**
     * Read only in onConfigured, so a change affects the next session, not a running one.
     */
    public Boolean flashEnabled = false;
    /**
     * Used to pick the camera in openCamera and to choose the rotation formula in
     * getImageRotation.
     */
    public int lensFacing = CameraCharacteristics.LENS_FACING_BACK; // 或 LENS_FACING_FRONT
    /**
     * Read in onOpened. If either is 0, the reader is requested at Size(0, 0), which
     * ImageReader.newInstance rejects with IllegalArgumentException.
     */
    public int previewWidth, previewHeight;

    public CameraController(Activity activity) {
        this.activity = activity;
        this.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    }
    /**
     * Returns the first id, in getCameraIdList order, whose LENS_FACING equals the argument; the
     * Integer is unboxed for the comparison.
     */
    public final String findCameraId(int lensFacing) throws CameraAccessException {
        for (String id : cameraManager.getCameraIdList()) {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing == lensFacing) {
                return id;
            }
        }
        // If no camera matches, a CameraAccessException is thrown.
        throw new CameraAccessException(CameraAccessException.CAMERA_ERROR,
                "No camera with the requested facing");
    }
    /**
     * The front lens adds the display rotation to the sensor orientation, and the back lens
     * subtracts it. A back sensor at 90 with ROTATION_90 gives (90 - 90 + 360) % 360 = 0; a front
     * sensor at 270 with ROTATION_90 gives (270 + 90) % 360 = 0.
     */
    public final int getImageRotation() {
        int deviceRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int rotation = 0;
        switch (deviceRotation) {
            case Surface.ROTATION_0: rotation = 0; break;
            case Surface.ROTATION_90: rotation = 90; break;
            case Surface.ROTATION_180: rotation = 180; break;
            case Surface.ROTATION_270: rotation = 270; break;
        }
        int sensorOrientation = 0;
        // If the lookup fails, the trace is printed and sensorOrientation stays 0, so the result
        // is the display rotation itself for the front lens and its negation mod 360 for the back
        // lens.
        try {
            String id = findCameraId(lensFacing);
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            return (sensorOrientation + rotation) % 360;
        } else {
            return (sensorOrientation - rotation + 360) % 360;
        }
    }
    /**
     * Created in onOpened and used as the session's only target; null before opening and after
     * closeCamera.
     */
    public ImageReader imageReader;
    public final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice device) {
            cameraDevice = device;

            int viewWidth = previewWidth, viewHeight = previewHeight;
            Size best = new Size(0, 0);
            // Uses the characteristics cached by openCamera.
            if (viewWidth != 0 && viewHeight != 0) {
                StreamConfigurationMap map = characteristics.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                Size[] sizes = map.getOutputSizes(ImageFormat.YUV_420_888);
                var rotation = getImageRotation();
                // At 90 or 270 degrees the sensor's width lines up with the view's height, so the
                // height is compared instead.
                var revert = rotation == 90 || rotation == 270;
                var minDelta = Integer.MAX_VALUE;
                var index = 0;
                // pick the 4:3 size whose width is closest to the preview side
                for (int i = 0; i < sizes.length; i++) {
                    var size = sizes[i];
                    // Exact 4:3 test in float: 640x480 passes (640 * 0.75 = 480) and 1920x1080
                    // fails. When no size passes, index stays 0 and sizes[0] is used whatever its
                    // ratio.
                    if (size.getWidth() * 0.75f == size.getHeight()) {
                        var delta = revert ? Math.abs(viewHeight - size.getWidth()) : Math.abs(viewWidth - size.getWidth());
                        // An exact width match ends the search at once; otherwise the strict >
                        // keeps the earliest of equally close sizes. With viewHeight 1920 and
                        // revert true, 1920x1440 wins with delta 0.
                        if (delta == 0) {
                            index = i;
                            break;
                        }
                        if (minDelta > delta) {
                            minDelta = delta;
                            index = i;
                        }
                    }
                }
                best = sizes[index];
            }
            best.toString();
            // Allows at most two images to be held at once, so each acquired image has to be
            // closed for new frames to keep arriving.
            imageReader = ImageReader.newInstance(best.getWidth(), best.getHeight(), ImageFormat.YUV_420_888, 2);
            imageReader.setOnImageAvailableListener(new ImageAvailableListener(CameraController.this), null);

            try {
                // The reader's surface is the session's only output.
                cameraDevice.createCaptureSession(Arrays.asList(imageReader.getSurface()), sessionCallback, null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onDisconnected(@NonNull CameraDevice device) {
            // Both disconnect and error clear cameraDevice, which makes a later onConfigured
            // return early.
            device.close();
            cameraDevice = null;
        }
        @Override
        public void onError(@NonNull CameraDevice device, int error) {
            device.close();
            cameraDevice = null;
        }
    };
    public final CameraCaptureSession.StateCallback sessionCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            final CameraDevice device = cameraDevice;
            // closeCamera or a disconnect may have cleared the device before configuration
            // finished; in that case the session is neither stored nor used.
            if (null == device) {
                return;
            }
            captureSession = session;
            try {
                var builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                builder.addTarget(imageReader.getSurface());
                // Torch mode keeps the flash lit for the whole preview.
                if(flashEnabled) builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                // No capture listener is attached, and the request repeats until the session is
                // closed or replaced.
                session.setRepeatingRequest(builder.build(), null, null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {}
    };

    /**
     * Closes the session, device and reader in that order and nulls each field, so a second call
     * does nothing.
     */
    public final void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /**
     * The lint check for the CAMERA permission is suppressed. Without that permission,
     * CameraManager.openCamera throws SecurityException, which is not a CameraAccessException and
     * so leaves this method.
     */
    @SuppressLint("MissingPermission")
    public final void openCamera() {
        try {
            cameraId = findCameraId(lensFacing);
            characteristics = cameraManager.getCameraCharacteristics(cameraId);
            cameraManager.openCamera(cameraId, cameraStateCallback, null);
        } catch (CameraAccessException e) {
            // Access errors, including no camera with the requested facing, are printed and
            // swallowed, and the open callback then never runs.
            e.printStackTrace();
        }
    }
}
