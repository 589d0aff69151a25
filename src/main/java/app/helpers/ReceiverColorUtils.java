/*
 * Reads component 0 of a Color, red in RGB spaces, builds a day-first dotted date-time pattern,
 * and registers a broadcast receiver marked exported, so broadcasts from other apps can reach it.
 */
package app.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;

import java.time.format.DateTimeFormatter;

public final class ReceiverColorUtils {
    public static float redComponent(Color color) { return color.getComponent(0); }
    public static DateTimeFormatter dotDateTimeFormatter() { return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"); }
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) { context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED); }
}
