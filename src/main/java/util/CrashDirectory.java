package util;

import android.content.Context;

import java.io.File;

/**
 * The folder under the app's files folder that holds the crash records.
 */
public final class CrashDirectory {
    public static File resolve(Context context) {
        return new File(context.getFilesDir(), "crash");
    }
}
