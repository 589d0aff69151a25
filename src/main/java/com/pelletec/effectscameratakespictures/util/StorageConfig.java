/*
 * Sticker camera folder path: a stickercamera subfolder of the public DCIM directory, computed
 * once when the class loads.
 */
package com.pelletec.effectscameratakespictures.util;

import android.os.Environment;

public final class StorageConfig {
    public static final String stickerDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            +"/stickercamera";
}
