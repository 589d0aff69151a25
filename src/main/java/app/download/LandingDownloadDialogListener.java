package app.download;

import android.content.DialogInterface;

import app.dialog.CommonDialog;
import app.model.DownloadListener;
import app.model.DownloadModel;
import app.model.DownloadTask;
import app.tracker.EventTracker;

/**
 * Handles the landing-page download confirmation dialog built by LandingDownloadDialogShower.
 */
public final class LandingDownloadDialogListener implements CommonDialog.Listener {
    public final DownloadController controller;
    public final DownloadListener listener;
    public final DownloadModel model;
    public final DownloadTask task;

    public LandingDownloadDialogListener(DownloadController controller, DownloadTask task, DownloadListener listener,
                                         DownloadModel model) {
        this.controller = controller;
        this.task = task;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final void onPositiveClick(DialogInterface dialog) {
        // Confirming starts the download through the controller's executor, passing 2 as the
        // resume path also does, and then logs the confirm event.
        controller.executor.startDownload(task.getUrl(), task.getId(), 2, listener, model);
        EventTracker.sendLandingEvent("landing_download_dialog_confirm", task, listener, model);
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(DialogInterface dialog) {
        EventTracker.sendLandingEvent("landing_download_dialog_cancel", task, listener, model);
        dialog.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A dismissal without a button click is also logged as a cancel.
        EventTracker.sendLandingEvent("landing_download_dialog_cancel", task, listener, model);
    }
}
