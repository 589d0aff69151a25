/*
 * Wraps a permission listener for one DownloadController. On denial it shows a message asking the
 * user to grant storage permission and sends download state 1 for the controller's ad id. Only
 * then does it forward the denial. A grant is forwarded directly.
 */
package app.download.service;

import android.content.Context;

import app.download.api.MessageNotifier;
import app.download.api.StorageCallback;

import app.download.event.EventTracker;

public final class StoragePermissionListener implements StorageCallback {
    public final DownloadController owner;
    public final StorageCallback listener;

    @Override // app.download.api.StorageCallback
    public final void onPermissionDenied(String str) {
        MessageNotifier notifier = DownloadEnvironment.getSettings();
        Context context = DownloadEnvironment.getContext();
        DownloadController downloadController = this.owner;
        // Reads owner.model.downloadModel, so setAdId must already have run on the controller.
        notifier.showMessage(1, context, downloadController.model.downloadModel, "您已禁止使用存储权限，请授权后再下载", null, 1);
        // Passes null in place of the download info that handleStatus supplies.
        EventTracker.sendDownloadState(downloadController.adId, 1, null);
        this.listener.onPermissionDenied(str);
    }

    public StoragePermissionListener(DownloadController downloadController, DownloadTask.PermissionListener permissionListener) {
        this.owner = downloadController;
        this.listener = permissionListener;
    }

    @Override // app.download.api.StorageCallback
    public final void onPermissionGranted() {
        this.listener.onPermissionGranted();
    }
}
