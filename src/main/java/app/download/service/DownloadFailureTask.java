/*
 * Runnable that shows a download-failure message, looks up the task by id through DownloadManager,
 * calls onFailed on each live listener and then passes -4 to yo() on the task's info.
 */
package app.download.service;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.download.listener.TaskListener;

import app.download.DownloadManager;

public final class DownloadFailureTask implements Runnable {
    public final String downloadId;

    @Override // java.lang.Runnable
    public final void run() {
        // The message appears even when no task matches the id.
        DownloadEnvironment.getSettings().showMessage(3, DownloadEnvironment.getContext(), null, "下载失败，请重试！", null, 0);
        DownloadTask task = DownloadManager.getInstance().getTask(this.downloadId);
        if (task != null) {
            ConcurrentHashMap concurrentHashMap = task.callbacks;
            // With no callbacks registered, neither the listeners nor the info are touched.
            if (concurrentHashMap.size() != 0) {
                Iterator it = DownloadController.collectListeners(concurrentHashMap).iterator();
                while (it.hasNext()) {
                    ((TaskListener) it.next()).onFailed();
                }
                qp qpVar = task.info;
                if (qpVar != null) {
                    // Runs only after every listener has been notified.
                    qpVar.yo(-4);
                }
            }
        }
    }

    public DownloadFailureTask(String str) {
        this.downloadId = str;
    }
}
