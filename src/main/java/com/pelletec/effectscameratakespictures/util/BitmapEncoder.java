/*
 * Turns a Bitmap into Base64 text of its JPEG encoding at quality 100, using android.util.Base64
 * with DEFAULT flags. A null bitmap, or an IOException while flushing or closing, gives null.
 */
package com.pelletec.effectscameratakespictures.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitmapEncoder {
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = null;
        String base64 = null;
        try {
            // A null bitmap skips all work and returns null.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // written bytes afterwards.
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // DEFAULT flags break the output into lines of 76 characters and end it with a
                // newline.
                base64 = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This runs on the success path too; repeated flush and close on this stream do
            // nothing.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }
}
