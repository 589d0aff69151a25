/*
 * Routes a boolean result by the action code given at construction: 4 reports as type 2, while 5
 * and 7 report as type 1, each with the request's id. A failed 4 or 5 also ends the task's
 * matching check with false, and 7 consumes the pending runnable for that id. Any other code only
 * marks the request and reports nothing.
 */
package app.download.service;

import app.download.DownloadManager;
import app.download.api.DownloadRequest;
import app.download.event.EventTracker;
import app.download.request.DownloadRequestImpl;
import app.download.result.ResultCallback;

public final class TaskResultCallback implements ResultCallback {
    public final RunnableRegistry manager;
    public final DownloadTask task;
    public final int action;

    public final DownloadRequest callback;

    @Override
    public final void onResult(boolean success) {
        // The request type is set to 3 on every call, before the action is examined.
        if (callback instanceof DownloadRequestImpl) {
            ((DownloadRequestImpl) callback).requestType = 3;
        }
        long profileId = callback.getId();
        if (action != 4) {
            if (action == 5) {
                if (!success) {
                    RunnableRegistry.notifyResult(1, false, profileId);
                    task.finishTypeOneCheck(false);
                    return;
                }
                RunnableRegistry.notifyResult(1, true, profileId);
                return;
            }
            if (action == 7) {
                // Removed on both outcomes, so the runnable runs at most once and is dropped on
                // success; on failure it is posted to the main-thread handler.
                Runnable existing = (Runnable) manager.pendingTasks.remove(profileId);
                if (!success) {
                    if (existing != null) {
                        DownloadManager.getInstance().mainHandler.post(existing);
                    }
                    RunnableRegistry.notifyResult(1, false, profileId);
                    return;
                }
                EventTracker.trackConfirm(profileId, 1);
                RunnableRegistry.notifyResult(1, true, profileId);
            }
        } else if (!success) {
            RunnableRegistry.notifyResult(2, false, profileId);
            task.finishTypeTwoCheck(false);
        } else {
            RunnableRegistry.notifyResult(2, true, profileId);
        }
    }


    public TaskResultCallback(RunnableRegistry manager, DownloadTask task, int action, DownloadRequest idCallback) {
        this.manager = manager;
        this.task = task;
        this.action = action;
        this.callback = idCallback;
    }
}
