/*
 * Supplies an ISO-style date-time pattern with a literal T, a day-first dashed date pattern, and a
 * setter that nulls outColorSpace on BitmapFactory.Options.
 */
package app.helpers;

import android.graphics.BitmapFactory;

import java.time.format.DateTimeFormatter;

public final class BitmapOptionsUtils {
    public static DateTimeFormatter isoDateTimeFormatter() { return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"); }
    public static void clearColorSpace(BitmapFactory.Options options) { options.outColorSpace = null; }
    public static DateTimeFormatter dashDateFormatter() { return DateTimeFormatter.ofPattern("dd-MM-yyyy"); }
}
