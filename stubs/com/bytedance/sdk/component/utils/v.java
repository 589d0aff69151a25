package com.bytedance.sdk.component.utils;

import android.util.Log;

/**
 * Stands in for the Pangle SDK's logger (unserved; obfuscated name): b(t) logs a caught error.
 */
public final class v {
    public static void b(Throwable t) {
        Log.w("Logger", t);
    }
}
