/*
 * Sends log calls to Android's Log.println under the fixed tag "EventBus", mapping each
 * java.util.logging Level to an Android priority through toAndroidPriority. A static block records
 * once, at class load, whether android.util.Log can be found. Both log overloads drop anything at
 * Level.OFF.
 */
package app.log;

import android.util.Log;

import java.util.logging.Level;

import app.support.CommonUtils;
import eventbus.Logger;

/**
 * 日志
 */

public final class AndroidLogger implements Logger {
    public static final boolean ANDROID_AVAILABLE;
    static {

        boolean android = false;
        try {
            // Off-device this lookup throws ClassNotFoundException, so ANDROID_AVAILABLE stays
            // false.
            Class.forName("android.util.Log");
            android = true;
        } catch (ClassNotFoundException ignored) {
        }
        ANDROID_AVAILABLE = android;
    }


    /**
     * Compares the level's int value against fixed thresholds, for example FINE (500) gives DEBUG,
     * INFO (800) gives INFO and WARNING (900) gives WARN.
     */
    public static int toAndroidPriority(Level level) {
        int value = level.intValue();
        // Given is maximum java.logging.Level is 1000 (SEVERE)
        if (value < 800) {
            if (value < 500) {
                return Log.VERBOSE; // 1 - 499 match to v
            } else {
                return Log.DEBUG; // 500 - 799 match to d
            }
        } else {
            if (value < 900) {
                return Log.INFO; // 800 - 899 match to i
            } else if (value < 1000) {
                return Log.WARN; // 900 - 999 match to w
            } else {
                return Log.ERROR; // 1000+ match to e
            }
        }
    }

    @Override
    public void log(Level level, String msg, Throwable thrown) {
        // OFF has value Integer.MAX_VALUE and would otherwise map to ERROR, so it is filtered out
        // here and in the other overload.
        if (level != Level.OFF) {
            StringBuilder msge = CommonUtils.concatStrings(msg, "\n");
            msge.append(Log.getStackTraceString(thrown));

            Log.println(toAndroidPriority(level), "EventBus", msge.toString());
        }
    }

    @Override
    public void log(Level level, String msg) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), "EventBus", msg);
        }
    }

}
