/*
 * Returns component index 2 of a Color, blue in RGB spaces, and a yyyyMMdd date formatter.
 */
package app.helpers;

import android.graphics.Color;

import java.time.format.DateTimeFormatter;

public final class ColorUtils {
    public static float blueComponent(Color color) { return color.getComponent(2); }
    public static DateTimeFormatter compactDateFormatter() { return DateTimeFormatter.ofPattern("yyyyMMdd"); }
}
