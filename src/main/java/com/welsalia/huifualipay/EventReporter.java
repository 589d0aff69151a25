package com.welsalia.huifualipay;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import android.util.Log;

import com.bytedance.b.iz.qp;

import payload.CrashPayload;
import payload.HeaderBuilder;
import sdk.log.LogFileInfo;

/**
 * Storage facts for the file logger, and the hand-over of assembled crash events. No event is
 * sent anywhere: report logs which event was assembled.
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

    public static void report(CrashPayload output, HeaderBuilder headerBuilder, qp eventType) {
        Log.i("EventReporter", "crash event " + eventType.b() + " assembled, uuid "
                + output.json.optString("crash_uuid") + ", " + headerBuilder.header.length() + " header fields");
    }
}
