/*
 * Receives the result string, stores it on the PayTask, then wakes one thread waiting on the
 * shared lock. Writing the result before notifying lets the woken thread read it.
 */
package app.payment;

import com.alipay.sdk.app.APayEntranceActivity;

import app.log.Logger;

public final class ResultCallback implements APayEntranceActivity.OooO00o_2 {

    public final PayTask task;
    public final Object lock;

    public ResultCallback(PayTask task, Object lock) {
        this.task = task;
        this.lock = lock;
    }

    @Override
    public final void a(String result) {
        task.result = result;
        synchronized (lock) {
            try {
                lock.notify();
            } catch (Throwable e) {
                Logger.logException(task.session, "", "", e);
            }
        }
    }
}
