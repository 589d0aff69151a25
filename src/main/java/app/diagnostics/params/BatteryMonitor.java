/*
 * Keeps the latest battery percentage in a public field by registering a receiver for
 * battery-changed broadcasts. It registers on the application context when there is one, so the
 * receiver is not tied to the lifetime of a shorter-lived context. The field stays 0 until the
 * first broadcast arrives, or indefinitely if registration fails.
 */
package app.diagnostics.params;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 电量监听
 */
public final class BatteryMonitor {
    public int batteryLevel;

    public BatteryMonitor(Context context) {
        try {
            BatteryReceiver batteryReceiver = new BatteryReceiver();
            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Context appContext = context.getApplicationContext();
            (appContext != null ? appContext : context).registerReceiver(batteryReceiver, batteryFilter);
        } catch (Throwable ignored) {
        }
    }

    public final class BatteryReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            try {
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    final int level = intent.getIntExtra("level", 0);
                    final int scale = intent.getIntExtra("scale", 100);
                    // level is scaled to a percentage using scale: for example level 45 with scale
                    // 50 gives 4500 / 50 = 90. A missing extra falls back to level 0 or scale 100.
                    batteryLevel = (int) ((float) (level * 100) / ((float) scale));
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
