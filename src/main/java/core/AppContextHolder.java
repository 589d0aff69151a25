package core;

import android.content.Context;

/**
 * The application context the crash payload code reads; null until set.
 */
public final class AppContextHolder {
    public static Context context;
}
