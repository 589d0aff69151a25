package com.bytedance.msdk.b.nr;

import android.util.Log;

/**
 * Stands in for the GroMore ad SDK's logger (unserved; obfuscated name): b(tag, message) logs a
 * debug line.
 */
public final class qp {
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
