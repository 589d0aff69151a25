package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.Flushable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide values of the crash collector: the application context (null until set), the
 * process start time, the app's version facts, the filters and custom sources the host adds, the
 * device id and the log to flush before a crash file is written.
 */
public final class AppContextHolder {
    public static Context context;
    public static long appStartTime = System.currentTimeMillis();
    public static final AppInfo appInfo = new AppInfo();
    public static final CustomInfo customInfo = new CustomInfo();
    /** Flushes standard output, so lines printed before the crash are out before its file. */
    public static final Flushable eventLogger = System.out::flush;

    public static DeviceInfo deviceInfo() {
        return new DeviceInfo();
    }

    public static final class AppInfo {
        public final SdkSessionState sessionState = new SdkSessionState();

        /**
         * app_version and version_name are the version name, version_code and
         * update_version_code the version code; empty without a context or package info.
         */
        public Map<String, Object> asMap() {
            Map<String, Object> map = new HashMap<>();
            if (context == null) {
                return map;
            }
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                long versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
                map.put("app_version", info.versionName);
                map.put("version_name", info.versionName);
                map.put("version_code", versionCode);
                map.put("update_version_code", versionCode);
            } catch (Exception ignored) {
            }
            return map;
        }
    }

    public static final class CustomInfo {
        public final Map<String, Object> filters = new HashMap<>();
        /** By event type, the sources whose fields go into that type's "custom" object. */
        public final Map<Object, List<CustomInfoSource>> customSources = new HashMap<>();
    }

    public static final class DeviceInfo {
        /** The device's ANDROID_ID, or null without a context. */
        public String deviceId() {
            return context == null ? null
                    : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
