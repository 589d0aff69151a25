/*
 * Fills a crash payload with context shared by every event type, and the subclasses call it before
 * adding their own header fields. It collects the activity trace and up to five running tasks,
 * start time, foreground state, pid, battery, plugin and patch lists, storage sizes, and recent
 * logcat lines. It then adds the session id, business, filters, a fresh uuid and custom fields
 * registered for this event type. Nearly every step catches its own failures, so one missing
 * source leaves only its field empty or absent and the other fields are still written.
 */
package app.diagnostics.params;

import app.helpers.ProcessMediaUtils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;
import com.bytedance.sdk.openadsdk.api.plugin.iz_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.core.AppContextHolder;
import app.core.CustomInfoSource;
import app.core.SdkSessionState;

import app.system.FileSizeUtils;

import app.process.StreamReaderThread;
import app.process.ProcessWatcher;

import payload.CrashPayload;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志信息填充
 */
public abstract class BaseEventParams {
    /**
     * Taken from AppContextHolder when the object is built, so later reads of plugin, patch,
     * session and SDK info go through this captured state.
     */
    public final SdkSessionState sdkState;
    public final Context context;
    public final qp eventType;

    public final ActivityTracker activityTracker;
    public final BatteryMonitor batteryMonitor;

    public BaseEventParams(qp eventType, Context context, ActivityTracker activityTracker,
                           BatteryMonitor batteryMonitor) {
        this.eventType = eventType;
        this.context = context;
        this.activityTracker = activityTracker;
        this.batteryMonitor = batteryMonitor;
        this.sdkState = AppContextHolder.appInfo.sessionState;
    }

    /**
     * batteryMonitor must not be null, because its level is read below without a check;
     * activityTracker may be null, in which case activity_trace and running_tasks are left out
     * entirely.
     */
    public CrashPayload fillParams(CrashPayload output) {
        if (this.activityTracker != null) {
            JSONObject activityLifecycle = new JSONObject();
            try {
                activityLifecycle.put("last_create_activity",
                        ActivityTracker.describeActivity(this.activityTracker.createdActivity,
                                this.activityTracker.createdActivityName));
                activityLifecycle.put("last_start_activity",
                        ActivityTracker.describeActivity(this.activityTracker.startedActivity,
                                this.activityTracker.startedActivityName));
                activityLifecycle.put("last_resume_activity",
                        ActivityTracker.describeActivity(this.activityTracker.resumedActivity,
                                this.activityTracker.resumedActivityName));
                activityLifecycle.put("last_pause_activity",
                        ActivityTracker.describeActivity(this.activityTracker.pausedActivity,
                                this.activityTracker.pausedActivityName));
                activityLifecycle.put("last_stop_activity",
                        ActivityTracker.describeActivity(this.activityTracker.stoppedActivity,
                                this.activityTracker.stoppedActivityName));
                activityLifecycle.put("alive_activities", this.activityTracker.aliveActivities());
                activityLifecycle.put("finish_activities", this.activityTracker.finishedActivities());
            } catch (JSONException ignored) {
            }
            output.put("activity_trace", activityLifecycle);
            // Collects at most five tasks. A task whose baseActivity is null is skipped; if a
            // failure other than a JSON error occurs, collection stops and the entries gathered so
            // far are still stored.
            JSONArray runningTasks = new JSONArray();
            try {
                ActivityManager am =
                        (ActivityManager) this.activityTracker.context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(5);
                    if (tasks != null) {
                        for (ActivityManager.RunningTaskInfo task : tasks) {
                            if (task == null || task.baseActivity == null) {
                                continue;
                            }
                            try {
                                JSONObject t = new JSONObject();
                                t.put("id", task.id);
                                t.put("package_name", task.baseActivity.getPackageName());
                                t.put("description", task.description);
                                t.put("number_of_activities", task.numActivities);
                                t.put("number_of_running_activities", task.numRunning);
                                t.put("topActivity", task.topActivity.toString());
                                t.put("baseActivity", task.baseActivity.toString());
                                runningTasks.put(t);
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            output.put("running_tasks", runningTasks);
        }

        // start_time holds the raw millisecond value; the readable copy uses an underscore pattern
        // such as year_month_day_hour_minute_second in the default locale.
        long startTime = AppContextHolder.appStartTime;
        try {
            output.put("start_time", startTime);
            output.put("app_start_time_readable",
                    new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss",
                            Locale.getDefault()).format(new Date(startTime)));
        } catch (Exception e) {
            v.b(e);
        }

        boolean isBackground;
        // The tracker's foreground flag is trusted only when it says true. Otherwise the top
        // running task decides: for example, with a null tracker and a top task from another
        // package, inForeground stays false and is_background becomes true.
        if (this.activityTracker == null || !this.activityTracker.isForeground) {
            // 未确认前台时，检查栈顶任务是否属于本应用
            boolean inForeground = false;
            if (this.context != null) {
                String packageName = this.context.getPackageName();
                try {
                    ActivityManager am =
                            (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (am != null) {
                        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
                        if (tasks != null && !tasks.isEmpty()) {
                            ComponentName componentName = tasks.get(0).topActivity;
                            if (componentName != null) {
                                inForeground = packageName.equals(componentName.getPackageName());
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            // Any failure, a null context or an empty task list leaves inForeground false, so
            // uncertainty is reported as background.
            isBackground = !inForeground;
        } else {
            isBackground = false;
        }
        output.put("is_background", isBackground);

        output.put("pid", android.os.Process.myPid());
        output.put("battery", this.batteryMonitor.batteryLevel);

        // pluginInfo
        Map<String, Integer> pluginInfo = this.sdkState.pluginVersions();
        JSONArray pluginInfoArr = new JSONArray();
        JSONObject payloadJson = output.json;
        try {
            // A null plugin map still produces an empty plugin_info array; each entry pairs a
            // package name with its version code.
            if (pluginInfo != null) {
                for (final String key : pluginInfo.keySet()) {
                    JSONObject info = new JSONObject();
                    info.put("package_name", key);
                    info.put("version_code", pluginInfo.get(key));
                    pluginInfoArr.put(info);
                }
            }
            payloadJson.put("plugin_info", pluginInfoArr);
        } catch (Exception ignored) {
        }

        // miniapp info
        Context context = AppContextHolder.context;
        try {
            payloadJson.put("miniapp_id", 0);
            payloadJson.put("miniapp_version", (String) null);
        } catch (JSONException e) {
            v.b(e);
        }

        // patch_info
        List<String> patchInfo = this.sdkState.patchInfo();
        JSONArray patchArray = new JSONArray();
        // As with plugin_info, a null or empty list yields an empty patch_info array rather than
        // no key at all.
        if (patchInfo != null && !patchInfo.isEmpty()) {
            for (String p : patchInfo) {
                patchArray.put(p);
            }
        }
        output.put("patch_info", patchArray);

        JSONObject storage = new JSONObject();
        try {
            // 内部存储使用
            long rootDirSize = 0;
            // Each storage figure has its own try block, so one failed measurement leaves only
            // that field at 0 and the remaining fields are still filled.
            try {
                long rootApp = FileSizeUtils.sizeOf(iz_2.b(this.context).getParentFile());
                rootDirSize = rootApp;
            } catch (Exception e) {
            }
            storage.put("inner_app_used", rootDirSize);
            // 内部存储空闲空间大小、总空间大小
            long innerFreeBytes = 0;
            try {
                File root = Environment.getDataDirectory();
                try {
                    // inner_free and inner_total measure the partition holding
                    // Environment.getDataDirectory().
                    StatFs statFs2 = new StatFs(root.getPath());
                    innerFreeBytes = statFs2.getFreeBytes();
                } catch (Throwable ignored) {
                }
            } catch (Exception ignored) {
            }
            storage.put("inner_free", innerFreeBytes);
            long innerTotalBytes = 0;
            try {
                File root = Environment.getDataDirectory();
                try {
                    StatFs statFs2 = new StatFs(root.getPath());
                    innerTotalBytes = statFs2.getTotalBytes();
                } catch (Throwable ignored) {
                }
            } catch (Exception ignored) {
            }
            storage.put("inner_total", innerTotalBytes);
            // 外部存储（sd卡）使用
            long sdCardDirSize = 0;
            try {
                // The external-storage figures are measured only while the state is MEDIA_MOUNTED;
                // otherwise they stay 0.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    File sdCard = iz_2.b(this.context, null);
                    if (sdCard != null) {
                        sdCardDirSize = FileSizeUtils.sizeOf(sdCard.getParentFile());
                    }
                }
            } catch (Exception ignored) {
            }
            storage.put("sdcard_app_used", sdCardDirSize);
            // 外部存储（sd卡）空闲空间大小、总空间大小
            long sdCardFreeBytes = 0;
            try {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    sdCardFreeBytes = Environment.getExternalStorageDirectory().getFreeSpace();
                }
            } catch (Exception ignored) {
            }
            storage.put("sdcard_free", sdCardFreeBytes);
            long sdCardTotalBytes = 0;
            try {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    sdCardTotalBytes = Environment.getExternalStorageDirectory().getTotalSpace();
                }
            } catch (Exception ignored) {
            }
            storage.put("sdcard_total", sdCardTotalBytes);
        } catch (Exception ignored) {
        }
        output.put("storage", storage);

        Context ctx = AppContextHolder.context;
        // The two reader threads append to this list at the same time, and CopyOnWriteArrayList
        // allows those concurrent appends without extra locking.
        CopyOnWriteArrayList<String> logContent = new CopyOnWriteArrayList<>();
        Process process = null;
        final int lineLimit = 512;
        final String[] priorities = new String[] {"*:V", "*:D", "*:I", "*:W", "*:E", "*:F"};
        final StreamReaderThread[] readers = new StreamReaderThread[2];

        try {
            // Index 1 selects the "*:D" filter, so this asks logcat for its last 512 lines at
            // debug priority and above.
            String command =
                    "logcat -t " + lineLimit + " " + priorities[1];

            Runtime runtime = Runtime.getRuntime();
            process = runtime.exec(command.split(" "));
            // Both stdout and stderr are drained on separate threads, which keeps the child
            // process from blocking on a full pipe buffer.
            readers[0] = new StreamReaderThread(process.getInputStream(), logContent);
            readers[1] = new StreamReaderThread(process.getErrorStream(), logContent);
            readers[0].start();
            readers[1].start();
            ProcessWatcher watcher = new ProcessWatcher(process);
            watcher.start();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ProcessMediaUtils.waitForProcess(process, TimeUnit.MILLISECONDS);
            } else {
                process.waitFor();
            }
            // Joining both readers before the list is read ensures every captured line is present
            // in the logcat array.
            readers[0].join();
            readers[1].join();
        } catch (Throwable e1) {
            v.b(e1);
        } finally {
            // The process is destroyed even after a failure; in that case logcat holds whatever
            // lines were read before the failure.
            if (process != null) {
                process.destroy();
            }
        }
        JSONArray logLines = new JSONArray();
        for (String s : logContent) {
            logLines.put(s);
        }
        output.put("logcat", logLines);

        final String sessionId = this.sdkState.sessionId();
        // session_id is written only when the session state returns a non-empty value; otherwise
        // the key is absent.
        if (!TextUtils.isEmpty(sessionId)) {
            output.put("session_id", sessionId);
        }

        Context businessContext = AppContextHolder.context;
        final String business = "default";
        output.put("business", business);

        Map<String, Object> filters = AppContextHolder.customInfo.filters;
        if (filters != null) {
            JSONObject filterJson = new JSONObject();
            for (String key : filters.keySet()) {
                // Each filter is put separately, so a value that JSONObject rejects drops only
                // that key.
                try {
                    filterJson.put(key, filters.get(key));
                } catch (JSONException e) {
                    v.b(e);
                }
            }
            output.put("filters", filterJson);
        }

        // A new random uuid is generated on each call, so filling the same event twice yields two
        // different ids.
        String crashUUID = UUID.randomUUID().toString();
        output.put("crash_uuid", crashUUID);
        // 记录自定义字段
        List<CustomInfoSource> sources =
                (List<CustomInfoSource>) AppContextHolder.customInfo.customSources.get(this.eventType);
        // Sources are looked up by this event type. A later source overwrites keys that an earlier
        // one set, and a throw while copying one source's map drops the rest of that source's
        // fields only.
        if (sources != null) {
            JSONObject customJson = new JSONObject();
            for (CustomInfoSource source : sources) {
                Map<String, Object> dynamicInfo = source.extraFields();
                if (dynamicInfo != null) {
                    try {
                        for (String key : dynamicInfo.keySet()) {
                            customJson.put(key, dynamicInfo.get(key));
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
            output.put("custom", customJson);
        }

        return output;
    }
}
