/*
 * Encodes an image file as Base64 text. It decodes the file to a Bitmap and recompresses it as
 * JPEG at quality 100. Its own bit loop over Base64Tables then turns the bytes into characters,
 * and the result is padded with '='. A second static method saves a bitmap through ImageSaveUtils.
 */
package com.pelletec.effectscameratakespictures.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welsalia.base.util.ImageSaveUtils;

import java.io.ByteArrayOutputStream;

/**
 * @Desc FileToBase64
 */
public final class Base64FileEncoder {
    public static String encodeFileToBase64(String filePath) {
        // decodeFile gives null for a path that cannot be decoded as an image, and the compress
        // call below then throws NullPointerException.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Whatever the source format, the encoded bytes are this fresh JPEG, not the file's own
        // bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        final byte[] data = outputStream.toByteArray();
        final char[] table = Base64Tables.ENCODE_TABLE;
        // Reserves about 4/3 of the input plus room for padding; for example, 300 bytes reserve
        // 300 * 1.34 + 3 = 405 chars.
        final StringBuilder outputBuilder = new StringBuilder((int) (data.length * 1.34) + 3);

        // bits is the offset inside the current byte where the next 6-bit group starts, and it
        // carries across outer iterations.
        int bits = 0;
        char current = 0;

        // every output character takes the next 6 bits, spanning byte boundaries
        for (int i = 0; i < data.length; i++) {
            // Taking the offset mod 8 moves the leftover offset onto the new byte. Three bytes
            // emit groups at offsets 0 and 6 of byte 0, 4 of byte 1 and 2 of byte 2, which gives
            // four characters and brings the offset back to 0.
            bits %= 8;

            for (; bits < 8; bits += 6) {
                if (bits == 0) {
                    // Offset 0: the group is the byte's top six bits, masked and shifted right by
                    // 2.
                    current = (char) ((char) (data[i] & Base64Tables.MASK_HIGH_6) >>> 2);
                } else if (bits == 2) {
                    // Offset 2: the group is the byte's low six bits, which ends the byte exactly.
                    current = (char) (data[i] & Base64Tables.MASK_LOW_6);
                } else if (bits == 4) {
                    // At offsets 4 and 6 the byte's remaining low bits are shifted up and the rest
                    // comes from the next byte's top bits; on the last byte those bits stay zero.
                    current = (char) ((char) (data[i] & Base64Tables.MASK_LOW_4) << 2);
                    if (i + 1 < data.length) {
                        int next = (data[i + 1] & Base64Tables.MASK_HIGH_2) >>> 6;
                        current = (char) (current | next);
                    }
                } else if (bits == 6) {
                    current = (char) ((char) (data[i] & Base64Tables.MASK_LOW_2) << 4);
                    if (i + 1 < data.length) {
                        int next = (data[i + 1] & Base64Tables.MASK_HIGH_4) >>> 4;
                        current = (char) (current | next);
                    }
                }

                // Each 6-bit group selects one character from ENCODE_TABLE.
                outputBuilder.append(Base64Tables.ENCODE_TABLE[current]);
            }
        }

        // Pads to a multiple of four: one trailing byte yields two characters plus "==", and two
        // trailing bytes yield three characters plus "=".
        if (outputBuilder.length() % 4 != 0) {
            int padding = 4 - outputBuilder.length() % 4;
            for (int i = padding; i > 0; i--) {
                outputBuilder.append("=");
            }
        }

        return outputBuilder.toString();
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap, String filename) {
        // True when ImageSaveUtils returns a non-null result for the /Pictures/ folder and the
        // given name.
        return ImageSaveUtils.saveBitmap(context, "/Pictures/", bitmap, filename) != null;
    }
}
