package util;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the crash records: a mark of the last crash (type, thread, time) and each crash's JSON
 * file.
 */
public final class CrashFileWriter {

    public static void markCrash(Context context, String type, String threadName) {
        try {
            JSONObject mark = new JSONObject();
            mark.put("crash_type", type);
            mark.put("thread_name", threadName);
            mark.put("time", System.currentTimeMillis());
            writeCrashFile(CrashDirectory.resolve(context), "last_crash.mark", mark);
        } catch (Exception ignored) {
        }
    }

    public static void writeCrashFile(File dir, String name, JSONObject json) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
