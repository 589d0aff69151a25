/*
 * Handles a pause once the download record arrives: it passes the task's downloadInfo and the
 * user-pause flag to the status handler. When downloadInfo exists, f.iz passes and vr() is true,
 * it calls lm() and sends a tracking event. Otherwise it reports the pause, stamps the record's
 * pause time and runs the stored action for the id.
 */
package app.download.service;

import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.jc.f;

import app.download.callback.RecordCallback;
import app.download.event.EventTracker;
import app.download.model.DownloadRecord;

public final class PauseCallback implements RecordCallback {
    public final DownloadTask task;
    public final int id;
    public final boolean pausedByUser;

    public final DownloadRecord info;
    public final int action;

    @Override
    public final void onRecord(DownloadRecord resourceInfo) {
        // downloadInfo is filled by id only when it is still null and the b.qp() switch is on, so
        // it may stay null afterwards.
        if (task.downloadInfo == null && b.qp().b("fix_handle_pause")) {
            task.downloadInfo = l.iz(DownloadEnvironment.getContext()).am(id);
        }
        task.statusHandler.handlePause(task.downloadInfo, pausedByUser);
        if (task.downloadInfo != null && f.iz(DownloadEnvironment.getContext()) && task.downloadInfo.vr()) {
            task.downloadInfo.lm();
            EventTracker.sendEvent(null, "pause_reserve_wifi_cancel_on_wifi", null, info);
        } else {
            PauseReporter.Holder.INSTANCE.reportPause(task.request, task.downloadInfo);
            resourceInfo.pauseTime = System.currentTimeMillis();
            task.performAction(id, action);
        }
    }

    public PauseCallback(DownloadTask outer, int taskId, boolean byUser, DownloadRecord offerInfo, int flag) {
        this.task = outer;
        this.id = taskId;
        this.pausedByUser = byUser;
        this.info = offerInfo;
        this.action = flag;
    }
}
