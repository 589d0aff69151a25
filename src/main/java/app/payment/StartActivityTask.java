/*
 * Starts the intent from the task's activity, falling back to the session context when no activity
 * is set. If starting throws, it logs and reports the error, sets the task result to
 * "scheme_failed" and wakes one thread waiting on the lock.
 */
package app.payment;

import android.content.Intent;

import app.log.Logger;

public final class StartActivityTask implements Runnable {

    public final PayTask task;
    public final Intent intent;
    public final Object lock;

    public StartActivityTask(PayTask task, Intent intent, Object lock) {
        this.task = task;
        this.intent = intent;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            if (task.activity != null) {
                task.activity.startActivity(intent);
            } else {
                Logger.logEvent(task.session, "", "ErrActNull2", "");

                // With neither an activity nor a session context, nothing is started and no waiter
                // is woken here.
                if (task.session.context != null) {
                    task.session.context.startActivity(intent);
                }
            }
        } catch (Throwable e) {
            Logger.logException(task.session, "", "ErrActEx2", e);
            ActivityErrorReporter.reportError(task.activity, task.session, "startActivityEx");

            synchronized (lock) {
                try {
                    task.result = "scheme_failed";
                    lock.notify();
                } catch (Throwable ex) {
                    Logger.logException(task.session, "", "", ex);
                }
            }
        }
    }
}
