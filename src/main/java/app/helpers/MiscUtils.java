/*
 * Creates a one-shot vibration at the device default amplitude, resolves segments under the
 * relative parent directory (for example {"a","b"} gives ../a/b), and builds an ISO-like date-time
 * pattern and a month-first US date pattern.
 */
package app.helpers;

import android.os.VibrationEffect;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.format.DateTimeFormatter;

public final class MiscUtils {
    public static VibrationEffect oneShotVibration(long durationMillis) { return VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE); }
    public static Path parentPath(String[] segments) { return Paths.get("..", segments); }
    public static DateTimeFormatter dateTimeSecondsFormatter() { return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"); }
    public static DateTimeFormatter usDateFormatter() { return DateTimeFormatter.ofPattern("MM/dd/yyyy"); }
}
