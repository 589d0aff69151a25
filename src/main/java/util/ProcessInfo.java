package util;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;

/**
 * Facts about this process for a crash record: its name, ids, the device's memory and whether the
 * process is in the foreground.
 */
public final class ProcessInfo {

    /** The name of this process (e.g. "com.example" or "com.example:remote"), or null if unknown. */
    public static String currentProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void addProcessInfo(JSONObject json) throws JSONException {
        json.put("pid", Process.myPid());
        json.put("tid", Process.myTid());
        json.put("uid", Process.myUid());
    }

    public static void addMemoryInfo(JSONObject json, ActivityManager activityManager) throws JSONException {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        JSONObject memory = new JSONObject();
        memory.put("avail_mem", info.availMem);
        memory.put("total_mem", info.totalMem);
        memory.put("threshold", info.threshold);
        memory.put("low_memory", info.lowMemory);
        Runtime runtime = Runtime.getRuntime();
        memory.put("dalvik_max", runtime.maxMemory());
        memory.put("dalvik_used", runtime.totalMemory() - runtime.freeMemory());
        json.put("memory_info", memory);
    }

    /** "foreground" or "background" from this process's importance; "unknown" without a manager. */
    public static void addAppState(JSONObject json, ActivityManager activityManager) throws JSONException {
        String state = "unknown";
        if (activityManager != null) {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            state = info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    ? "foreground" : "background";
        }
        json.put("app_state", state);
    }
}
