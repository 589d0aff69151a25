/*
 * Keeps one process-wide registry of download tasks keyed by string, reusing an entry from the
 * front of waitingTasks when one exists and building a new DownloadTask otherwise. startDownload
 * and createTask register under a caller-supplied key and record which key a request URL first
 * used in the URL filter's urlKeys. startQueuedTask and createNewTask register under the request
 * URL instead. getTask and updateTaskCallbacks look entries up by key, passing it through
 * DownloadUrlFilter first when the config value filter_download_url_key is 1.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.download.api.DownloadListener;
import app.download.api.DownloadModel;
import app.download.api.DownloadProgressListener;
import app.download.api.DownloadRequest;
import app.download.config.DownloadExceptionHandler;
import app.download.config.DownloadStateCallback;
import app.download.service.DownloadConfig;
import app.download.service.DownloadEnvironment;
import app.download.service.DownloadTask;
import app.download.service.DownloadUrlFilter;

public final class DownloadManager {
    /**
     * Set once by getInstance under the class lock; volatile so other threads see the fully built
     * manager.
     */
    public static volatile DownloadManager instance;

    /**
     * Pool of reusable task entries; both start methods take index 0 before falling back to
     * building a new DownloadTask.
     */
    public final CopyOnWriteArrayList waitingTasks = new CopyOnWriteArrayList();
    /**
     * startDownload and createTask register tasks under the caller's key, while startQueuedTask
     * and createNewTask register them under the request URL.
     */
    public final ConcurrentHashMap tasksByUrl = new ConcurrentHashMap();
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long timestamp;

    public final DownloadTask getTask(String url) {
        if (tasksByUrl == null || tasksByUrl.size() == 0) {
            return null;
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // With value 1 the lookup uses the filtered form of url, so a task stored under that form
        // is found from the raw url; any other value, including a missing key or no config, looks
        // url up as given.
        int filterKey = DownloadEnvironment.getConfigJson().optInt("filter_download_url_key", 0);
        DownloadConfig cfg = (DownloadConfig) tasksByUrl.get(filterKey == 1 ? DownloadUrlFilter.Holder.INSTANCE.filter(url) : url);
        // Entries that are not a DownloadTask yield null instead of a cast error.
        return (cfg instanceof DownloadTask) ? (DownloadTask) cfg : null;
    }

    public final synchronized void startDownload(Context context, int op, DownloadListener listener, DownloadRequest request, String key) {
        // Synchronized so two callers cannot take the same pooled entry; with an empty pool the
        // work goes to createTask.
        if (waitingTasks.size() <= 0) {
            createTask(context, op, listener, request, key);
        } else {
            DownloadConfig cfg = (DownloadConfig) waitingTasks.remove(0);
            DownloadTask task = cfg.withContext(context);
            task.addListener(op, listener);
            task.setRequest(request);
            task.setUrl(key);
            task.prepare();
            tasksByUrl.put(key, cfg);
            // Remember the key under which the request URL was first registered.
            DownloadUrlFilter urlFilter = DownloadUrlFilter.Holder.INSTANCE;
            String requestUrl = request.getUrl();
            if (!TextUtils.isEmpty(requestUrl) && !TextUtils.isEmpty(key)) {
                ConcurrentHashMap<String, String> urlKeys = urlFilter.urlKeys;
                // First registration wins: a later request with the same URL under a different key
                // keeps the original mapping.
                if (!urlKeys.containsKey(requestUrl)) {
                    urlKeys.put(requestUrl, key);
                }
            }
        }
    }

    public final void createTask(Context cxt, int op, DownloadListener listener, DownloadRequest request, String key) {
        DownloadTask task = new DownloadTask();
        task.withContext(cxt);
        task.addListener(op, listener);
        task.setRequest(request);
        task.setUrl(key);
        task.prepare();
        tasksByUrl.put(key, task);
        // Remember the key under which the request URL was first registered.
        DownloadUrlFilter urlFilter = DownloadUrlFilter.Holder.INSTANCE;
        String requestUrl = request.getUrl();
        if (!TextUtils.isEmpty(requestUrl) && !TextUtils.isEmpty(key)) {
            ConcurrentHashMap<String, String> urlKeys = urlFilter.urlKeys;
            if (!urlKeys.containsKey(requestUrl)) {
                urlKeys.put(requestUrl, key);
            }
        }
    }

    public final void updateTaskCallbacks(String key, long downloadId, int downloadStatus, DownloadProgressListener progressListener, DownloadModel downloadModel, DownloadStateCallback iDownloadState, DownloadExceptionHandler downloadExceptionHandler) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        int filterKey = DownloadEnvironment.getConfigJson().optInt("filter_download_url_key", 0);
        String filterKeyValue = DownloadUrlFilter.Holder.INSTANCE.filter(key);
        // Falls back to the raw key when filtering is off or the filter returns an empty string.
        DownloadConfig cfg = (DownloadConfig) (filterKey == 1 && !TextUtils.isEmpty(filterKeyValue) ? tasksByUrl.get(filterKeyValue) : tasksByUrl.get(key));
        // An unknown key is ignored and no task is updated.
        if (cfg != null) {
            DownloadTask task = cfg.withId(downloadId);
            task.setProgressListener(progressListener);
            task.setModel(downloadModel);
            task.setStateCallback(iDownloadState);
            task.setExceptionHandler(downloadExceptionHandler);
            task.setStatus(downloadStatus);
        }
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public final synchronized void startQueuedTask(Context ctx, int downloadTaskId, DownloadListener listener, DownloadRequest request) {
        if (waitingTasks.size() <= 0) {
            createNewTask(ctx, downloadTaskId, listener, request);
        } else {
            DownloadConfig cfg = (DownloadConfig) waitingTasks.remove(0);
            DownloadTask task = cfg.withContext(ctx);
            task.addListener(downloadTaskId, listener);
            task.setRequest(request);
            task.prepare();
            // Registered by request URL, with no URL-to-key mapping, unlike startDownload.
            tasksByUrl.put(request.getUrl(), cfg);
        }
    }

    public final void createNewTask(Context cxt, int downloadTaskId, DownloadListener listener, DownloadRequest request) {
        DownloadTask task = new DownloadTask();
        task.withContext(cxt);
        task.addListener(downloadTaskId, listener);
        task.setRequest(request);
        task.prepare();
        tasksByUrl.put(request.getUrl(), task);
    }
}
