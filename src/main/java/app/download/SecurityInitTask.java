package app.download;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.jc.f;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import app.device.DeviceChecker;
import app.device.EmulatorDetector;
import app.download.service.DownloadEnvironment;

/**
 * Runs the device environment checks once and caches the outcome in EmulatorDetector.cachedResult.
 */
public final class SecurityInitTask implements Runnable {

    @Override
    public final void run() {
        DeviceChecker.init("");
        DeviceChecker.refresh();
        boolean safe = true;
        if ("V12".equals(DeviceChecker.version)) {
            qp.b(true);
        }
        // The checks run only when the remote setting disable_security_init is 1, which is also
        // the default.
        if (b.qp().b("disable_security_init", 1) == 1) {
            Context context = DownloadEnvironment.getContext();
            // Locking on the class and testing cachedResult first means the checks run at most
            // once per process.
            synchronized (EmulatorDetector.class) {
                if (EmulatorDetector.cachedResult == null) {
                    // Result stays true only when no check below flags the device
                    check: {
                        if (!EmulatorDetector.detectBySystem()) {
                            boolean debuggable;
                            try {
                                // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE, and a failure to read
                                // the flags counts as not debuggable.
                                debuggable = (context.getApplicationInfo().flags & 2) != 0;
                            } catch (Exception e) {
                                debuggable = false;
                            }
                            if (!debuggable) {
                                Intent battery = context.registerReceiver(null,
                                        new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                                // A plugged value of 2 is BatteryManager.BATTERY_PLUGGED_USB, and
                                // a null sticky intent counts as unplugged.
                                boolean usbPlugged = battery != null && battery.getIntExtra("plugged", -1) == 2;
                                if (!usbPlugged) {
                                    boolean hasSim;
                                    try {
                                        int simState = ((TelephonyManager) context.getSystemService("phone"))
                                                .getSimState();
                                        // SIM states 0 and 1 are unknown and absent, and any error
                                        // counts as having no SIM.
                                        hasSim = simState != 1 && simState != 0;
                                    } catch (Throwable e) {
                                        hasSim = false;
                                    }
                                    if (hasSim) {
                                        boolean connected;
                                        try {
                                            InetAddress.getByName(f.b("3132372e302e302e31"));
                                            // A successful socket connection marks the device; any
                                            // IOException counts as no connection.
                                            new Socket(f.b("3132372e302e302e31"), Integer.parseInt(f.b("3237303432")));
                                            connected = true;
                                        } catch (IOException e) {
                                            connected = false;
                                        }
                                        // Only this exit skips setting safe to false, and every
                                        // other path reaches that line.
                                        if (!connected && !EmulatorDetector.detectByContext(context)) {
                                            break check;
                                        }
                                    }
                                }
                            }
                        }
                        safe = false;
                    }
                    EmulatorDetector.cachedResult = safe;
                }
            }
        }
    }
}
