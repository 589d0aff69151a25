/*
 * Holds runnables keyed by a long id, which TaskResultCallback removes and may post. notifyResult
 * tracks a result and, on success, makes sure the service bridge exists.
 */
package app.download.service;

import java.util.concurrent.ConcurrentHashMap;

import app.download.event.EventTracker;

public final class RunnableRegistry {
    public static volatile RunnableRegistry instance;

    public ConcurrentHashMap<Long, Runnable> pendingTasks = null;

    public RunnableRegistry() {
        pendingTasks = new ConcurrentHashMap();
    }

    public static void notifyResult(int type, boolean success, long id) {
        EventTracker.trackResult(type, success, id);
        if (success) {
            DownloadEnvironment.initServiceBridge();
        }
    }
}
