/*
 * Passing a null receiver registers nothing and returns the current sticky broadcast matching the
 * filter, or null if there is none; the file also builds month-first slash and Korean date
 * patterns.
 */
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.time.format.DateTimeFormatter;

public final class ReceiverUtils {
    public static Intent registerStickyReceiver(Context context, IntentFilter filter) { return context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED); }
    public static DateTimeFormatter slashDateTimeFormatter() { return DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss"); }
    public static DateTimeFormatter koreanDateFormatter() { return DateTimeFormatter.ofPattern("yyyy년M월d일"); }
}
