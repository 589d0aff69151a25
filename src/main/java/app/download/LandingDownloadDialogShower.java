package app.download;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import app.callback.DownloadUiFactory;
import app.callback.ResultHandler;
import app.dialog.CommonDialog;
import app.download.service.DownloadEnvironment;
import app.info.AdInfo;
import app.install.ApkChecker;
import app.launch.DownloadCache;
import app.model.DownloadCallback;
import app.model.DownloadListener;
import app.model.DownloadModel;
import app.model.DownloadTask;
import app.model.ModelErrorCallback;
import app.model.SilentDownloadListener;
import app.payment.CommonUtils;
import app.tracker.EventTracker;
import app.util.PackageUtils;

/**
 * Decides how a landing-page download starts: it resumes from the cache, asks through a dialog, or
 * starts directly.
 */
public final class LandingDownloadDialogShower {
    public final boolean resumeMode;
    public final boolean skipDialog;
    public final int scene;
    public final Context context;
    public final DownloadController controller;
    public final DownloadTask task;
    public final DownloadListener listener;
    public final DownloadModel model;
    public final DownloadCallback progressCallback;
    public final ResultHandler resultHandler;

    public LandingDownloadDialogShower(DownloadController controller, Context context, String mimeType,
                                       boolean skipDialog, DownloadTask task,
                                       DownloadListener listener, DownloadModel model,
                                       DownloadCallback progressCallback,
                                       int scene, ResultHandler resultHandler) {
        this.controller = controller;
        this.context = context;
        // resumeMode is always false, so cached data always leads to a restart through
        // startDownloadById.
        this.resumeMode = false;
        this.skipDialog = skipDialog;
        this.task = task;
        this.listener = listener;
        this.model = model;
        this.progressCallback = progressCallback;
        this.scene = scene;
        this.resultHandler = resultHandler;
    }

    public final Object showDownloadDialog() {
        DownloadController ctrl = controller;
        Context ctx = context;
        boolean resume = resumeMode;
        ResultHandler handler = this.resultHandler;
        // getClass() makes a null controller throw here, before any work is done.
        ctrl.getClass();
        DownloadTask task = this.task;
        long taskId = task.getId();
        DownloadCache cache = DownloadCache.Holder.instance;
        DownloadTask cachedTask = cache.getTaskById(taskId);
        // AdInfo is looked up only when no cached task exists, and either one counts as cached
        // data.
        AdInfo cachedAd = cachedTask == null ? cache.getAdInfo(taskId) : null;
        boolean hasCachedData = cachedTask != null || cachedAd != null;
        DownloadListener listener = this.listener;
        DownloadModel model = this.model;
        if (hasCachedData) {
            if (resume) {
                long id = this.task.getId();
                DownloadTask downloadTask = cache.getTaskById(id);
                AdInfo adInfo = cache.getAdInfo(id);
                DownloadTask task2 = downloadTask;
                // When only the AdInfo is cached, it is turned into a task; when neither is
                // cached, nothing starts.
                if (downloadTask == null && adInfo != null) {
                    task2 = adInfo.toDownloadTask();
                }
                if (task2 == null) {
                    return null;
                }
                // A missing listener or model, or a silent or error-callback variant, restarts by
                // id instead of starting with them.
                if (listener == null ||
                        model == null ||
                        listener instanceof SilentDownloadListener ||
                        model instanceof ModelErrorCallback) {
                    ctrl.startDownloadById(id);
                    return null;
                } else {
                    listener.onPrepare();
                    ctrl.executor.startDownload(task2.getUrl(), id, 2, listener, model);
                    return null;
                }
            } else {
                ctrl.startDownloadById(this.task.getId());
                return null;
            }
        }
        // A fresh download needs both a context and a non-empty URL; without either, null is
        // returned and nothing starts.
        if (ctx == null) {
            return null;
        }
        String url = this.task.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        DownloadExecutor executor = ctrl.executor;
        executor.prepare(ctx, scene, progressCallback, this.task);
        // A missing listener or model is replaced by the controller defaults, so the dialog and
        // the tracking get non-null values.
        DownloadListener finalListener = PackageUtils.firstNonNull(
                new DownloadListener[]{listener, DownloadController.defaultListener()});
        DownloadModel finalModel = PackageUtils.firstNonNull(
                new DownloadModel[]{model, DownloadController.defaultModel(false)});
        finalListener.onPrepare();
        // The non-short-circuit | means either disable_lp_dialog=1 in the remote config or
        // skipDialog suppresses the dialog.
        boolean disablePopup = DownloadEnvironment.getConfigJson().optInt("disable_lp_dialog", 0) == 1 | skipDialog;
        // Silent install needs an enabled model and a task that ApkChecker accepts.
        boolean shouldSilentInstall = finalModel.isEnabled() && ApkChecker.isSilentInstallable(this.task);
        // Ask the user first unless the download goes silently or the dialog is turned off
        if (!shouldSilentInstall && !disablePopup) {
            this.task.getUrl();
            DownloadUiFactory uiFactory = DownloadEnvironment.getUiFactory();
            CommonDialog.Builder builder = new CommonDialog.Builder(ctx);
            builder.title = this.task.getName();
            builder.message = "\u786e\u8ba4\u8981\u4e0b\u8f7d\u6b64\u5e94\u7528\u5417\uff1f";
            builder.positiveText = "\u786e\u8ba4";
            builder.negativeText = "\u53d6\u6d88";
            builder.listener = new LandingDownloadDialogListener(ctrl, this.task, finalListener, finalModel);
            builder.type = 0;
            Dialog dialog = uiFactory.showDialog(new CommonDialog(builder));
            EventTracker.sendLandingEvent("landing_download_dialog_show", this.task, finalListener, finalModel);
            // The shown dialog is returned, and in this case the download starts only from its
            // confirm button.
            return dialog;
        }
        String url2 = this.task.getUrl();
        long id2 = this.task.getId();
        // All other paths return null, and this one runs the download through runSafely with the
        // result handler.
        CommonUtils.runSafely(new DownloadRunnable(executor, url2, id2, finalListener, finalModel, handler));
        return null;
    }
}
