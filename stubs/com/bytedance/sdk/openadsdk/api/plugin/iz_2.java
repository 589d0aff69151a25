package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

/**
 * Stands in for the Pangle SDK's storage helper (unserved; obfuscated name): b(context) is the
 * app's internal files folder, b(context, type) its external files folder (null when none).
 */
public final class iz_2 {
    public static File b(Context context) {
        return context.getFilesDir();
    }

    public static File b(Context context, String type) {
        return context.getExternalFilesDir(type);
    }
}
