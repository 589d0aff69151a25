package app.system;

import java.io.File;

/**
 * Sizes of files on disk.
 */
public final class FileSizeUtils {

    /** The bytes of a file, or of every file under a folder; 0 for null or a missing path. */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
