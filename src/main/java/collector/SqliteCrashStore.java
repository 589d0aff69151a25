/*
 * Implements CrashDatabase by casting the stored Object to SQLiteDatabase and delegating each call
 * to it; compiled statements are wrapped in SqliteStatementWrapper. recordJavaCrash builds a
 * java_crash payload from the stack trace, an out-of-memory check on the cause chain, process,
 * memory and app state, and the stacks of other threads. It then marks the crash, lets
 * CrashContextAssembly add context for qp.JAVA, and writes the JSON to a .npth file in the
 * CrashLogJava directory.
 */
package collector;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.b.iz.l.OooO0O0_2;
import com.bytedance.b.iz.qp;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import app.core.AppContextHolder;

import util.CrashDirectory;
import util.CrashFileWriter;
import util.ProcessInfo;
import util.StackTraceFormatter;
import util.ThreadFilter;

import app.diagnostics.params.CrashContextAssembly;

import payload.CrashPayload;

import database.CrashDatabase;
import database.SqliteStatement;
import database.SqliteStatementWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SqliteCrashStore implements CrashDatabase {
    /**
     * Held as Object, so a value that is not a SQLiteDatabase fails with ClassCastException only
     * on the first delegated call.
     */
    public final Object database;

    public SqliteCrashStore(Object database) {
        this.database = database;
    }

    @Override
    public final Object getDatabase() {
        return (SQLiteDatabase) this.database;
    }

    @Override
    public final Cursor rawQuery(String query, String[] args) {
        return ((SQLiteDatabase) this.database).rawQuery(query, args);
    }

    @Override
    public final void beginTransaction() {
        ((SQLiteDatabase) this.database).beginTransaction();
    }

    @Override
    public final SqliteStatement compileStatement(String sql) {
        return new SqliteStatementWrapper(((SQLiteDatabase) this.database).compileStatement(sql));
    }

    @Override
    public final void endTransaction() {
        ((SQLiteDatabase) this.database).endTransaction();
    }

    @Override
    public final void execSQL(String sql) {
        ((SQLiteDatabase) this.database).execSQL(sql);
    }

    @Override
    public final boolean isDbLockedByCurrentThread() {
        return ((SQLiteDatabase) this.database).isDbLockedByCurrentThread();
    }

    @Override
    public final void setTransactionSuccessful() {
        ((SQLiteDatabase) this.database).setTransactionSuccessful();
    }

    /**
     * A crashTimestamp of 0 means "now"; crash_time uses this value, while the timestamp field
     * always records the current time.
     */
    public final void recordJavaCrash(long crashTimestamp, Thread thread, Throwable throwable) {
        boolean isOom;
        Context context = AppContextHolder.context;
        long currentTimeMillis = crashTimestamp == 0 ? System.currentTimeMillis() : crashTimestamp;
        CrashPayload crashPayload = new CrashPayload();
        crashPayload.put("isJava", 1);
        crashPayload.put("event_type", "java_crash");
        crashPayload.put("timestamp", System.currentTimeMillis());
        crashPayload.put("data", StackTraceFormatter.format(throwable));
        // Walk the cause chain (at most about 20 levels) looking for an OutOfMemoryError
        if (throwable != null) {
            // The check runs before each step, so the throwable and up to 21 causes are examined:
            // at i = 21 a non-OOM cause stops the loop, which also ends cyclic cause chains.
            int i = 0;
            Throwable cause = throwable;
            isOom = false;
            while (true) {
                if (cause != null) {
                    if (cause instanceof OutOfMemoryError) {
                        isOom = true;
                        break;
                    } else if (i > 20) {
                        break;
                    } else {
                        try {
                            cause = cause.getCause();
                            i++;
                        } catch (Throwable ignored) {
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
        } else {
            isOom = false;
        }
        crashPayload.put("isOOM", isOom);
        crashPayload.put("crash_time", currentTimeMillis);
        crashPayload.put("process_name", ProcessInfo.currentProcessName());
        String currentProcessName = ProcessInfo.currentProcessName();
        // Main process: no ':' in the name and it matches the package or application process name
        boolean isMainProcess = !(currentProcessName != null && currentProcessName.contains(":"))
                && ((currentProcessName != null && currentProcessName.equals(context.getPackageName()))
                || (currentProcessName != null && currentProcessName.equals(context.getApplicationInfo().processName)));
        // A null process name also counts as non-main: the first clause is true, but no equality
        // holds, so remote_process is set.
        if (!isMainProcess) {
            crashPayload.put("remote_process", 1);
        }
        JSONObject json = crashPayload.json;
        // Stays null when the activity service is unavailable, and addAppState then receives null.
        ActivityManager activityManager = null;
        // A failure in any step leaves the fields added so far and skips the rest.
        try {
            ProcessInfo.addProcessInfo(json);
            ActivityManager systemActivityManager = (ActivityManager) context.getSystemService("activity");
            if (systemActivityManager != null) {
                ProcessInfo.addMemoryInfo(json, systemActivityManager);
                activityManager = systemActivityManager;
            }
            ProcessInfo.addAppState(json, activityManager);
        } catch (Throwable ignored) {
        }
        // The crashing thread's name is used below to keep it and its similarly named threads out
        // of the thread dump.
        String name = thread == null ? null : thread.getName();
        if (name != null) {
            crashPayload.put("crash_thread_name", name);
        }
        JSONObject allThreadStacks = null;
        try {
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            JSONObject stacksJson = new JSONObject();
            if (allStackTraces != null) {
                // thread_all_count is the total before any thread is filtered out.
                stacksJson.put("thread_all_count", allStackTraces.size());
                JSONArray threadArray = new JSONArray();
                for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                    JSONObject threadJson = new JSONObject();
                    Thread key = entry.getKey();
                    String threadName = key.getName();
                    // Skip threads whose name is listed or starts with a listed prefix
                    HashSet<String> ignoredNames = ThreadFilter.IGNORED_THREAD_NAMES;
                    boolean isIgnored = ignoredNames.contains(threadName);
                    if (!isIgnored) {
                        Iterator<String> iterator = ignoredNames.iterator();
                        while (iterator.hasNext()) {
                            String prefix = iterator.next();
                            if (!TextUtils.isEmpty(threadName) && threadName.startsWith(prefix)) {
                                isIgnored = true;
                                break;
                            }
                        }
                    }
                    if (!isIgnored) {
                        // Excludes threads whose name equals the crashing thread's name, starts
                        // with it or ends with it; for a crash on "main", both "main" and
                        // "mainLoop" are skipped.
                        if (name == null || (!name.equals(threadName) && !threadName.startsWith(name) && !threadName.endsWith(name))) {
                            // Formatted as name(id), so threads sharing a name stay
                            // distinguishable.
                            threadJson.put("thread_name", key.getName() + "(" + key.getId() + ")");
                            boolean hasStack = true;
                            StackTraceElement[] value = entry.getValue();
                            if (value != null) {
                                JSONArray stackArray = new JSONArray();
                                for (StackTraceElement stackTraceElement : value) {
                                    // Each frame becomes Class.method(line).
                                    stackArray.put(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "(" + stackTraceElement.getLineNumber() + ")");
                                }
                                threadJson.put("thread_stack", stackArray);
                                hasStack = stackArray.length() > 0;
                            }
                            // A thread with an empty stack is dropped; one whose stack array is
                            // null is kept, without a thread_stack field.
                            if (hasStack) {
                                threadArray.put(threadJson);
                            }
                        }
                    }
                }
                stacksJson.put("thread_stacks", threadArray);
                allThreadStacks = stacksJson;
            }
        } catch (Throwable ignored) {
        }
        // If collecting stacks failed, this puts null, which org.json treats as removing the key,
        // so all_thread_stacks is absent.
        crashPayload.put("all_thread_stacks", allThreadStacks);
        CrashFileWriter.markCrash(context, qp.JAVA.b(), Thread.currentThread().getName());
        // Unlike CustomCrashTask, this exception is not caught here and propagates to the caller.
        if (CrashContextAssembly.instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        CrashPayload assembledPayload = CrashContextAssembly.instance.assemble(qp.JAVA, crashPayload);
        if (OooO0O0_2.OooO0O0 == null) {
            OooO0O0_2.OooO0O0 = new OooO0O0_2(AppContextHolder.context);
        }
        OooO0O0_2 crashWriter = OooO0O0_2.OooO0O0;
        JSONObject assembledJson = assembledPayload.json;
        if (assembledJson != null && assembledJson.length() > 0) {
            try {
                // The event logger is flushed before the crash file is written.
                AppContextHolder.eventLogger.flush();
                File file = new File(CrashDirectory.resolve(crashWriter.OooO00o), "CrashLogJava");
                // The file name comes from System.nanoTime, for example java_123456789.npth; write
                // failures are swallowed.
                CrashFileWriter.writeCrashFile(file, String.format("java_%s.npth", String.valueOf(System.nanoTime())), assembledJson);
            } catch (Throwable ignored) {
            }
        }
    }
}
