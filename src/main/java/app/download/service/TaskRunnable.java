/*
 * Wraps a DownloadTask.PendingAction as a Runnable; running it calls perform.
 */
package app.download.service;

public final class TaskRunnable implements Runnable {
    public final DownloadTask.PendingAction task;

    @Override
    public final void run() {
        task.perform();
    }

    public TaskRunnable(DownloadTask.PendingAction task) {
        this.task = task;
    }
}
