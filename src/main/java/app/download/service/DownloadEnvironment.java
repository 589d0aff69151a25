/*
 * Acts as a static holder for the download module's shared collaborators and configuration. Some
 * getters lazily install a default: settings, a no-op error reporter and the data provider. The
 * config JSON falls back to a shared empty object. The application context is not defaulted, so
 * initContext must run before getContext or getDefaultSaveDir can succeed. getDefaultSaveDir picks
 * the save directory from the device API level and the app's target SDK.
 */
package app.download.service;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;

import app.core.AppUtils;
import app.helper.ShapeAttrHelper;
import app.callback2.ErrorCallback;
import app.download.config.DataProvider;
import app.download.config.DownloadConfigProvider;
import app.download.config.DownloadHandler;
import app.download.config.DownloadNotifier;
import app.download.config.DownloadSettings;
import app.download.config.JsonConfigProvider;
import app.download.config.TaskFactory;
import app.download.config.TaskInfoProvider;
import app.download.extension.DownloadExtension;
import app.download.impl.DefaultDataProvider;
import app.download.impl.DefaultDownloadSettings;
import app.download.monitor.DownloadMonitor;
import app.download.support.DownloadSupport;

import org.json.JSONObject;

public final class DownloadEnvironment {
    public static ShapeAttrHelper fileManager;
    public static ErrorCallback errorReporter;
    public static Context appContext;
    public static JsonConfigProvider jsonProvider;
    public static AppUtils serviceBridge;
    public static DownloadMonitor monitor;
    public static DownloadSettings settings;
    public static DownloadNotifier notifier;
    public static DataProvider dataProvider;
    public static DownloadConfigProvider configProvider;
    /**
     * Shared fallback for getConfigJson, so opt lookups return their defaults when no provider
     * config is set.
     */
    public static final JSONObject emptyJson = new JSONObject();
    public static TaskInfoProvider taskInfo;
    public static TaskFactory taskFactory2;
    public static DownloadSupport downloadSupport;
    public static DownloadExtension extension;
    public static DownloadHandler downloadHandler;

    @NonNull
    public static DownloadSettings getSettings() {
        if (settings == null) {
            settings = new DefaultDownloadSettings();
        }
        return settings;
    }

    public static Context getContext() {
        if (appContext == null) {
            // Thrown until initContext has stored a context.
            throw new IllegalArgumentException("Context is null");
        }
        return appContext;
    }

    public static String getDefaultSaveDir() {
        String dir = null;
        try {
            int sdkVersion = DownloadEnvironment.getContext().getApplicationInfo().targetSdkVersion;
            // Scoped storage applies on API 29+ when the app targets above 29, or targets exactly
            // 29 without the legacy storage flag; for example, target 29 with legacy storage on
            // takes the shared-storage branch.
            if (Build.VERSION.SDK_INT >= 29 && ((sdkVersion == 29 && !Environment.isExternalStorageLegacy()) || sdkVersion > 29)) {
                dir = DownloadEnvironment.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            } else {
                // The config key default_save_dir_name names the folder; ByteDownload is used when
                // the key is absent.
                dir = Environment.getExternalStorageDirectory().getPath() + File.separator + getConfigJson().optString("default_save_dir_name", "ByteDownload");
            }
        } catch (Throwable t) {
            // Any failure, such as a missing context or a null external files dir, returns null,
            // because dir is only assigned once its whole expression succeeds.
            return dir;
        }
        return dir;
    }

    @NonNull
    public static ErrorCallback getErrorReporter() {
        if (errorReporter == null) {
            // The default reporter discards every error.
            errorReporter = new ErrorCallback() {
                @Override
                public void onError(Throwable throwable, String message) {

                }
            };
        }
        return errorReporter;
    }

    @NonNull
    public static JSONObject getConfigJson() {
        if (jsonProvider != null && jsonProvider.getConfig() != null) {
            return jsonProvider.getConfig();
        }
        return emptyJson;
    }

    @NonNull
    public static DataProvider dataProvider() {
        if (dataProvider == null) {
            dataProvider = new DefaultDataProvider();
        }
        return dataProvider;
    }

    public static void initContext(Context context) {
        // Only the first application context is kept; later calls, null contexts, or contexts
        // without an application context are ignored.
        if (appContext == null && context != null && context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        }
    }

    @NonNull
    public static void initInstaller() {
        if (fileManager == null) {
            fileManager = new ShapeAttrHelper();
        }
    }

    @NonNull
    public static void initServiceBridge() {
        if (serviceBridge == null) {
            serviceBridge = new AppUtils();
        }
    }
}
