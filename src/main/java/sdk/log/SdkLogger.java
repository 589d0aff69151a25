/*
 * Provides static logging calls backed by a lazily created singleton that owns one file appender.
 * getInstance builds the instance and its appender on first use. Each call goes through log, which
 * passes every record to the discarding appender and sends info level and above to the file
 * appender. Once build info is available, the next record is preceded by an assert-level line
 * carrying it. close flushes and closes the file, stops the handler thread and clears the
 * singleton, so the next call creates a fresh one.
 */
package sdk.log;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.welsalia.huifualipay.EventReporter;
import globals.Globals;

import java.io.File;
import java.io.IOException;
import java.io.Writer;

public final class SdkLogger {
    public static SdkLogger instance;
    /**
     * True from creation until the build-info line has been sent to the file appender.
     */
    public static boolean initialized;
    /**
     * Lets getInstance skip the lock once an instance exists; close clears it.
     */
    private static volatile boolean ready;
    public FileLogAppender fileAppender;

    /**
     * Posts a final flush request, then flushes and closes the writer on the calling thread and
     * quits the handler thread; calling it before any logging first creates the instance through
     * getInstance.
     */
    public static void close() {
        synchronized (SdkLogger.class) {
            SdkLogger logger = getInstance();
            FileLogAppender appender = logger.fileAppender;
            if (appender != null) {
                appender.scheduleFlush();
                try {
                    Writer writer = appender.fileWriter;
                    if (writer != null) {
                        try {
                            writer.flush();
                        } finally {
                            appender.fileWriter.close();
                        }
                    }
                } catch (IOException e) {
                    error("openSDK_LOG", "-->closeAppSpecificFileWriter() exception:", e);
                }
                appender.handlerThread.quit();
                logger.fileAppender = null;
            }
            if (instance != null) {
                ready = false;
                instance = null;
            }
        }
    }

    /**
     * When the build-info line is pending and the build info is non-empty, that line goes out
     * first at assert level; a missing file appender then returns without logging the record and
     * leaves the line pending.
     */
    public final void log(int level, String tag, String message, Throwable tr) {
        boolean isLoggerInit = initialized;
        if (isLoggerInit) {
            String infoStr = Globals.getBuildInfo();
            if (!TextUtils.isEmpty(infoStr)) {
                String buildMessage = infoStr + " SDK_VERSION:3.5.14.lite";
                FileLogAppender fileLogAppender = fileAppender;
                if (fileLogAppender == null) {
                    return;
                }
                NullLogAppender.INSTANCE.dispatch(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", buildMessage, null);
                fileLogAppender.dispatch(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", buildMessage, null);
                initialized = false;
            }
        }
        NullLogAppender.INSTANCE.dispatch(level, Thread.currentThread(), System.currentTimeMillis(), tag, message, tr);
        String path = LogConstants.logPath;
        // 60 is the info-to-assert mask, so for example level 4 passes (4 & 60 is 4), while levels
        // 1 and 2 reach only the discarding appender.
        boolean toFile = (level == (level & 60));
        if (toFile) {
            FileLogAppender fileLogAppender2 = fileAppender;
            if (fileLogAppender2 == null) {
                return;
            }
            fileLogAppender2.dispatch(level, Thread.currentThread(), System.currentTimeMillis(), tag, message, tr);
        }
    }

    /**
     * Runs inside getInstance before fileAppender exists, so an error logged from the storage
     * lookup reaches only the discarding appender.
     */
    public final void init() {
        String path = LogConstants.logPath;
        try {
            LogFileInfo storageInfo = EventReporter.getStorageInfo();
            boolean isExternal = (storageInfo != null) && (storageInfo.usedBytes > LogConstants.externalThreshold);
            // The resolved location is not kept; the file appender picks its own directory.
            if (isExternal) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                new File(externalStorageDirectory, path);
            } else {
                Context context = Globals.context;
                File filesDir = context != null ? context.getFilesDir() : null;
                new File(filesDir, path);
            }
        } catch (Throwable th) {
            error("openSDK_LOG", "getLogFilePath:", th);
        }
        int bufferSize = LogConstants.defaultBufferSize;
        LogConfig logConfig = new LogConfig(bufferSize);
        fileAppender = new FileLogAppender(logConfig);
    }

    public static final void verbose(String tag, String message) {
        getInstance().log(1, tag, message, null);
    }

    public static final void debug(String tag, String message) {
        getInstance().log(2, tag, message, null);
    }

    public static final void error(String tag, String message) {
        getInstance().log(16, tag, message, null);
    }


    /**
     * Double-checked creation: ready is volatile and set last, so threads that see it true skip
     * the lock, and instance is assigned before init so logging calls made during init get this
     * same object.
     */
    public static SdkLogger getInstance() {
        if (!ready) {
            synchronized (SdkLogger.class) {
                if (instance == null) {
                    instance = new SdkLogger();
                    instance.init();
                    initialized = true;
                    ready = true;
                }
            }
        }
        return instance;
    }

    public static final void error(String tag, String message, Throwable tr) {
        getInstance().log(16, tag, message, tr);
    }

    public static final void info(String tag, String message) {
        getInstance().log(4, tag, message, null);
    }

    public static final void warn(String tag, String message) {
        getInstance().log(8, tag, message, null);
    }
}
