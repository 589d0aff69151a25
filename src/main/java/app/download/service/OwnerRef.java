/*
 * Wraps one final DownloadController reference; handleStatus stores one in retryRef.
 */
package app.download.service;

public final class OwnerRef {
    public final DownloadController owner;

    public OwnerRef(DownloadController downloadController) {
        this.owner = downloadController;
    }
}
