package globals;

import android.content.Context;
import android.os.Build;

/**
 * Process-wide values the file logger reads: the application context (null until set) and a
 * one-line description of the device and system for the log header.
 */
public final class Globals {
    public static Context context;

    public static String getBuildInfo() {
        return "MODEL:" + Build.MODEL + " BRAND:" + Build.BRAND + " SDK_INT:" + Build.VERSION.SDK_INT;
    }
}
