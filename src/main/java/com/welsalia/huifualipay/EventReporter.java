package com.welsalia.huifualipay;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import sdk.log.LogFileInfo;

/**
 * Storage facts for the file logger.
 */
public final class EventReporter {

    /**
     * The external storage root with its used and total bytes, or null when it is not mounted.
     */
    public static LogFileInfo getStorageInfo() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File root = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(root.getPath());
        LogFileInfo info = new LogFileInfo();
        info.file = root;
        info.totalBytes = statFs.getTotalBytes();
        info.usedBytes = statFs.getTotalBytes() - statFs.getAvailableBytes();
        return info;
    }
}
