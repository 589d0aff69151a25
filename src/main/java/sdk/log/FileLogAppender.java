/*
 * Formats log records into text lines and appends them to an hourly log file in the app's external
 * files directory, using two buffers that swap roles. Callers of write add lines to the current
 * write buffer under the object lock. Once that buffer's character count reaches the configured
 * buffer size, scheduleFlush posts message 1024 to a dedicated HandlerThread. There handleMessage
 * swaps the buffers, opens or rotates the file through openLogWriter, copies the filled buffer out
 * through the shared char array and empties it. openLogWriter also deletes matching log files
 * whose hour stamp is more than three days old.
 */
package sdk.log;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import app.support.TextHelper;
import globals.Globals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class FileLogAppender extends LogAppender implements Handler.Callback {
    /**
     * File currently open for appending; openLogWriter opens a new writer only when the name it
     * computes differs from this one or no writer exists.
     */
    public File logFile;
    public FileWriter fileWriter;
    /**
     * True while handleMessage drains a buffer; handleMessage skips its work whenever it finds
     * this set.
     */
    public volatile boolean flushing = false;
    public LogConfig config;
    public volatile LogBuffer bufferA;
    public volatile LogBuffer bufferB;
    /**
     * writeBuffer receives new lines and flushBuffer is the one being drained; both always point
     * at bufferA or bufferB, and handleMessage reassigns them under the object lock.
     */
    public volatile LogBuffer writeBuffer;
    public volatile LogBuffer flushBuffer;
    /**
     * Scratch array sized to the configured buffer size, reused by every flush on the handler
     * thread to batch characters before each writer call.
     */
    public final char[] charBuffer;
    public final HandlerThread handlerThread;
    public Handler handler;


    public FileLogAppender(LogConfig logConfig) {
        super(0);
        String path = LogConstants.logPath;
        this.config = logConfig;
        this.bufferA = new LogBuffer();
        this.bufferB = new LogBuffer();
        this.writeBuffer = this.bufferA;
        this.flushBuffer = this.bufferB;
        this.charBuffer = new char[logConfig.bufferSize];
        // The config tag names the thread, and its level is passed as the thread priority.
        this.handlerThread = new HandlerThread(logConfig.tag, logConfig.level);
        this.handlerThread.start();
        boolean isAlive = this.handlerThread.isAlive();
        boolean isLooperNotNull = isAlive && (this.handlerThread.getLooper() != null);
        // The handler is created only when the thread is alive and has a looper; otherwise handler
        // stays null.
        if (isAlive && isLooperNotNull) {
            this.handler = new Handler(this.handlerThread.getLooper(), this);
        }
    }

    @Override
    public final void write(int level, Thread thread, long timeMs, String tag, String msg, Throwable tr) {
        // Millisecond part of the timestamp, zero-padded to three digits below; for example a
        // timestamp ending in 042 gives 42, which prints as .042.
        long millis = timeMs % 1000;
        Time time = new Time();
        time.set(timeMs);

        StringBuilder sb = new StringBuilder();
        String levelLetter;
        // Maps the bit-flag levels 1, 2, 4, 8, 16 and 32 to V, D, I, W, E and A; any other value,
        // including combined flags, prints as a dash.
        switch (level) {
            case 1:
                levelLetter = "V";
                break;
            case 2:
                levelLetter = "D";
                break;
            case 4:
                levelLetter = "I";
                break;
            case 8:
                levelLetter = "W";
                break;
            case 16:
                levelLetter = "E";
                break;
            case 32:
                levelLetter = "A";
                break;
            default:
                levelLetter = "-";
                break;
        }
        sb.append(levelLetter);
        sb.append('/');
        sb.append(time.format("%Y-%m-%d %H:%M:%S"));
        sb.append('.');
        if (millis < 10) {
            sb.append("00");
        } else if (millis < 100) {
            sb.append('0');
        }
        sb.append(millis);
        sb.append(" [");

        String threadName = (thread == null) ? "N/A" : thread.getName();
        sb.append(threadName);
        sb.append("][");
        sb.append(tag);
        sb.append("] ");
        sb.append(msg);
        sb.append('\n');

        if (tr != null) {
            sb.append("* Exception : \n");
            sb.append(Log.getStackTraceString(tr));
            sb.append('\n');
        }
        // The finished text reads letter/date time.millis [thread][tag] message and a newline;
        // when tr is given, a stack-trace block follows.
        String line = sb.toString();

        // Adding the line and its length together under the lock keeps them paired against
        // handleMessage, which swaps writeBuffer under the same lock.
        synchronized (this) {
            LogBuffer writeBuffer = this.writeBuffer;
            int length = line.length();
            writeBuffer.lines.add(line);
            writeBuffer.size.addAndGet(length);
        }
        LogBuffer buffer = this.writeBuffer;
        // size counts characters, not bytes; every write at or past bufferSize requests a flush
        // until the swap empties the buffer.
        boolean isMaxBufferSize = (buffer.size.get() >= this.config.bufferSize);
        if (isMaxBufferSize) {
            scheduleFlush();
        }
    }

    /**
     * Builds the current hour's file name from a fixed prefix, a yy.MM.dd.HH stamp and .log,
     * inside a LogConstants.kind subdirectory. When that file differs from the open one, or no
     * writer is open, it flushes and closes the old writer, opens the new file in append mode and
     * sweeps old logs; otherwise it returns the existing writer. The result can be null, for
     * example when opening fails.
     */
    public final FileWriter openLogWriter() {
        File file;
        File logFileCandidate = null;
        long currentTimeMillis = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(currentTimeMillis);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy.MM.dd.HH");

        String format = simpleDateFormat.format(instance.getTime());
        String fileName = TextHelper.concatStrings3("com.tencent.mobileqq_connectSdk.", format, ".log");
        Context appContext = Globals.context;
        if (appContext == null) {
            file = null;
        } else {
            File[] externalFilesDirs = appContext.getExternalFilesDirs(null);
            // Only the first external files directory is used; a null context or an empty array
            // leaves file null, so no candidate file is built.
            file = (externalFilesDirs == null || externalFilesDirs.length <= 0) ? null : externalFilesDirs[0];
        }
        String filesDirPath = null;
        if (file != null) {
            if (!file.exists()) {
                file.mkdirs();
            }
            filesDirPath = file.toString();
        }
        if (!TextUtils.isEmpty(filesDirPath) || filesDirPath != null) {
            try {
                File logDir = new File(filesDirPath, LogConstants.kind);
                if (!logDir.exists()) {
                    logDir.mkdirs();
                }
                logFileCandidate = new File(logDir, fileName);
            } catch (Exception e) {
                SdkLogger.error("openSDK_LOG", "getWorkFile,get app specific file exception:", e);
            }
        }

        if (logFileCandidate != null && (!logFileCandidate.equals(this.logFile) || this.fileWriter == null)) {
            this.logFile = logFileCandidate;
            try {
                FileWriter fileWriter = this.fileWriter;
                if (fileWriter != null) {
                    try {
                        fileWriter.flush();
                    } finally {
                        this.fileWriter.close();
                    }
                }
            } catch (IOException e2) {
                SdkLogger.error("openSDK_LOG", "-->closeAppSpecificFileWriter() exception:", e2);
            }

            // Append mode keeps earlier lines when the same hourly file is reopened; on failure
            // fileWriter becomes null, so the next flush tries to open it again.
            try {
                this.fileWriter = new FileWriter(this.logFile, true);
            } catch (IOException e) {
                this.fileWriter = null;
                SdkLogger.error("openSDK_LOG", "-->obtainFileWriter() app specific file permission denied");
            }

            // Remove log files older than three days.
            File parentFile = logFileCandidate.getParentFile();
            if (parentFile != null && parentFile.exists() && parentFile.isDirectory()) {
                File[] listFiles = parentFile.listFiles();
                if (listFiles != null) {
                    for (File oldFile : listFiles) {
                        boolean isLogFile = false;
                        if (oldFile != null) {
                            String name = oldFile.getName();
                            SdkLogger.debug("FileTracer", "name=" + name);
                            // A name matches only at 47 characters: the 32-character prefix, the
                            // 11-character yy.MM.dd.HH stamp and the 4-character .log suffix.
                            if (!TextUtils.isEmpty(name) && name.length() == 47 && name.startsWith("com.tencent.mobileqq_connectSdk.") && name.endsWith(".log")) {
                                isLogFile = true;
                            }
                        }
                        if (isLogFile) {
                            String oldName = oldFile.getName();
                            // Characters 32 to 42 hold the stamp; because it is zero-padded and
                            // ordered from year to hour, plain string comparison orders stamps by
                            // time.
                            String hourStamp = oldName.substring(32, 43);
                            long threeDaysAgoMillis = System.currentTimeMillis() - 259200000;
                            Calendar threeDaysAgo = Calendar.getInstance();
                            threeDaysAgo.setTimeInMillis(threeDaysAgoMillis);
                            // The cutoff is the stamp of now minus 259200000 ms (72 hours); a file
                            // is deleted when the cutoff sorts after its own stamp.
                            if (new SimpleDateFormat("yy.MM.dd.HH").format(threeDaysAgo.getTime()).compareTo(hourStamp) > 0) {
                                boolean delete = oldFile.delete();
                                SdkLogger.debug("FileTracer", "delete name=" + oldName + ", success=" + delete);
                            }
                        }
                    }
                }
            }
        }
        return this.fileWriter;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only message 1024 that runs on the appender's own thread is acted on; returning true
        // marks every message as handled.
        if (msg.what == 1024 && Thread.currentThread() == this.handlerThread) {
            if (!this.flushing) {
                this.flushing = true;
                LogBuffer swapped;
                // After the swap, writers fill the other buffer while this one is drained, so
                // writes don't wait for file I/O.
                synchronized (this) {
                    if (this.writeBuffer == this.bufferA) {
                        this.writeBuffer = this.bufferB;
                        swapped = this.bufferA;
                    } else {
                        this.writeBuffer = this.bufferA;
                        swapped = this.bufferB;
                    }
                    this.flushBuffer = swapped;
                }

                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // openLogWriter runs here on the handler thread, so file rotation and cleanup
                    // of old files happen at most once per flush.
                    this.flushBuffer.flushTo(this.openLogWriter(), this.charBuffer);
                } catch (IOException e) {
                    SdkLogger.error("FileTracer", "flushBuffer exception", e);
                } finally {
                    LogBuffer buffer = this.flushBuffer;
                    buffer.lines.clear();
                    buffer.size.set(0);
                }
                this.flushing = false;
            }
        }
        return true;
    }

    /**
     * Removing any pending 1024 message first collapses repeated requests from many writes into
     * one queued flush.
     */
    public final void scheduleFlush() {
        Handler handler = this.handler;
        if (handler.hasMessages(1024)) {
            handler.removeMessages(1024);
        }
        handler.sendEmptyMessage(1024);
    }
}
