package com.ss.android.socialbase.downloader.cd;

/**
 * Stands in for the Pangle download library's per-download settings (unserved; obfuscated name):
 * b(downloadId) gives that download's settings, and b(key, fallback) an int switch. No settings
 * are pushed here, so every switch reads its fallback.
 */
public final class b {
    public static b b(int downloadId) {
        return new b();
    }

    public int b(String key, int fallback) {
        return fallback;
    }
}
