/*
 * When run, calls onInstalled with the task's install info on each listener that
 * DownloadController.collectListeners returns for the task, casting every entry to
 * DownloadListener.
 */
package app.download.service;

import java.util.ArrayList;

import app.download.api.DownloadListener;

public final class InstalledNotifier implements Runnable {
    public final DownloadTask task;

    @Override
    public final void run() {
        ArrayList notifs = DownloadController.collectListeners(this.task.listeners);
        for (Object notif : notifs) {
            DownloadListener target = (DownloadListener) notif;
            target.onInstalled(task.getInstallInfo());
        }
    }

    public InstalledNotifier(DownloadTask task) {
        this.task = task;
    }
}
