package sdk.log;

/**
 * Fixed values of the file logger: the log folder (relative to the storage root or the files
 * directory), the sub-folder of the external files directory that holds the hourly files, the
 * flush threshold in characters and the free-space size above which external storage is chosen.
 */
public final class LogConstants {
    public static final String logPath = "openSDK_LOG";
    public static final String kind = "logs";
    public static final int defaultBufferSize = 8192;
    public static final long externalThreshold = 8L * 1024 * 1024;
}
