package com.pelletec.effectscameratakespictures.util;

import android.media.Image;
import android.media.ImageReader;

import java.nio.ByteBuffer;

/**
 * Takes each frame the camera writes into CameraController's ImageReader, turns its YUV_420_888
 * planes into NV21 bytes and hands them to the controller's callback, then closes the image.
 */
public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    private final CameraController controller;

    public ImageAvailableListener(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            byte[] nv21 = toNv21(image, width, height);
            if (controller.callback != null) {
                controller.callback.onFrame(nv21, width, height);
            }
        } finally {
            image.close();
        }
    }

    private static byte[] toNv21(Image image, int width, int height) {
        Image.Plane[] planes = image.getPlanes();
        byte[] out = new byte[width * height * 3 / 2];
        // Y plane, row by row (rows may be padded)
        ByteBuffer y = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int pos = 0;
        for (int row = 0; row < height; row++) {
            y.position(row * yRowStride);
            y.get(out, pos, width);
            pos += width;
        }
        // Interleaved V,U at half resolution
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * uvRowStride + col * uvPixelStride;
                out[pos++] = v.get(index);
                out[pos++] = u.get(index);
            }
        }
        return out;
    }
}
