/*
 * Settings for the file appender: the flush threshold and char array size, plus the name and
 * priority of its handler thread.
 */
package sdk.log;

import java.text.SimpleDateFormat;

public final class LogConfig {
    public int bufferSize;
    public String tag;
    public int level;

    static {
        new SimpleDateFormat("yy.MM.dd.HH");
    }

    public LogConfig(int bufferSize) {
        this.bufferSize = bufferSize;
        this.tag = "OpenSDK.Client.File.Tracer";
        this.level = 10;
    }
}
