/*
 * Adapts PermissionHelper.Callback to StorageCallback by forwarding both grant and denial to a
 * StoragePermissionListener. A null listener turns both calls into no-ops.
 */
package app.download.service;

import app.download.api.StorageCallback;

import app.download.utils.PermissionHelper;

public final class ForwardingListener implements PermissionHelper.Callback {
    public final StorageCallback listener;

    @Override // app.download.utils.PermissionHelper.Callback
    public final void onPermissionGranted() {
        StorageCallback downloadFailure = this.listener;
        if (downloadFailure != null) {
            downloadFailure.onPermissionGranted();
        }
    }

    public ForwardingListener(StoragePermissionListener storagePermissionListener) {
        this.listener = storagePermissionListener;
    }

    @Override // app.download.utils.PermissionHelper.Callback
    public final void onPermissionDenied(String str) {
        StorageCallback downloadFailure = this.listener;
        if (downloadFailure != null) {
            // The denial string is passed through unchanged.
            downloadFailure.onPermissionDenied(str);
        }
    }
}
