package app.applink;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.cd.b;

import org.json.JSONObject;

import app.dialog.CommonDialog;
import app.download.service.DownloadEnvironment;
import app.error.ErrorReporter;
import app.event.DownloadEventTracker;
import app.info.AdInfo;
import app.launch.LaunchResult;
import app.tracker.EventTracker;
import app.ui.ActivityUtils;
import app.util.JsonUtils;
import app.util.LaunchUtils;
import app.util.PackageUtils;

/**
 * Handles the app-link confirmation dialog, and every button or dismissal ends by finishing the
 * activity.
 */
public final class AppLinkClickDialogListener implements CommonDialog.Listener {
    public final TTDelegateActivity activity;
    public final AdInfo adInfo;

    public AppLinkClickDialogListener(TTDelegateActivity activity, AdInfo adInfo) {
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public final void onPositiveClick(DialogInterface dialog) {
        if (adInfo != null) {
            String str;
            // The app link URL is tried only when the remote switch app_link_opt is 1; otherwise
            // launch resolution gets a null URL.
            if (b.qp().iz("app_link_opt") == 1) {
                str = adInfo.appLinkUrl;
            } else {
                str = null;
            }
            JSONObject jsonObj = new JSONObject();
            JsonUtils.putAdInfo(jsonObj, adInfo);
            PackageUtils.putString(jsonObj, "applink_source", "dialog_click_by_sdk");
            EventTracker.sendEvent(null, "applink_click", jsonObj, adInfo);
            LaunchResult launchResult = LaunchUtils.resolveLaunchResult(adInfo, str);
            int resultType = launchResult.getType();
            // Result type 2 falls back to launching by package name, and the URL attempt is
            // tracked only when a URL was actually tried.
            if (resultType == 2) {
                if (!TextUtils.isEmpty(str)) {
                    DownloadEventTracker.trackDialogLaunch("dialog_by_url", launchResult, jsonObj, adInfo);
                }
                Context context = DownloadEnvironment.getContext();
                String pkg = adInfo.packageName;
                launchResult = LaunchUtils.resolveLaunchByPackage(context, pkg, adInfo);
                resultType = launchResult.getType();
            }
            // Types 1, 3 and 4 each get their own tracking call; any other type is reported as an
            // error.
            switch (resultType) {
                case 1:
                    DownloadEventTracker.trackUrl("dialog_by_url", jsonObj, adInfo);
                    break;
                case 3:
                    DownloadEventTracker.trackPackage("dialog_by_package", jsonObj, adInfo);
                    break;
                case 4:
                    DownloadEventTracker.trackPackageLaunch("dialog_by_package", launchResult, jsonObj, adInfo);
                    break;
                default:
                    ErrorReporter.report("AppLinkClickDialog default");
                    break;
            }
        }
        Activity activity = this.activity;
        // The dialog is dismissed only while the activity is still alive, but the activity is
        // finished either way.
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
        ActivityUtils.finish(activity);
    }

    @Override
    public final void onNegativeClick(DialogInterface dialog) {
        EventTracker.sendEvent(null, "market_openapp_cancel", null, adInfo);
        Activity activity = this.activity;
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
        ActivityUtils.finish(activity);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Dismissing the dialog without pressing a button also finishes the activity.
        ActivityUtils.finish(activity);
    }
}
