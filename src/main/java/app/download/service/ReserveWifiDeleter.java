/*
 * Decorates a FileDeleter. Each delete() first sends the cancel_pause_reserve_wifi_delete event
 * for the AdEvent, then calls the delegate.
 */
package app.download.service;

import app.download.event.EventTracker;

import app.download.data.AdEvent;

import app.download.file.FileDeleter;

public final class ReserveWifiDeleter implements FileDeleter {
    public final AdEvent task;
    public final FileDeleter delegate;

    public ReserveWifiDeleter(AdEvent adEvent, DownloadTask.Deleter deleter) {
        this.task = adEvent;
        this.delegate = deleter;
    }

    @Override // app.download.file.FileDeleter
    public void delete() {
        EventTracker.sendEvent("cancel_pause_reserve_wifi_delete", null, this.task);
        // Runs after the event is sent, so the event is recorded even if deletion throws.
        this.delegate.delete();
    }
}
