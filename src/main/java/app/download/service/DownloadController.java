/*
 * Links one DownloadTask to the AdModel looked up by ad id and turns download status values into
 * tracking events. handleStatus branches on qp.yk(): it sends click events, sends download-state
 * events 3, 4 or 5, and for -1 and -4 submits an AdEvent to ModelBox. DownloadMessageListener
 * turns download callbacks into messages with what 3 and a numeric arg1 and posts them to a
 * MessageHandler. Static helpers collect live listeners from a map and resolve the app's external
 * Downloads directory.
 */
package app.download.service;

import android.os.Environment;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.internal.OooO0o_2;
import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.l.qp;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.download.utils.MessageHandler;
import app.download.utils.PackageUtils;

import app.download.model.AdModel;
import app.download.model.ModelBox;

import app.download.event.EventTracker;
import app.download.event.EventTrackerConfig;

import app.download.log.ErrorReporter;

import app.download.data.AdEvent;

import app.download.listener.TaskListener;

public final class DownloadController implements MessageHandler.Callback {
    public final DownloadTask downloadInfo;
    /**
     * Stays null until setAdId runs; handleStatus and isLpDisabled dereference it, so setAdId must
     * come first.
     */
    public AdModel model;
    public OwnerRef retryRef;
    public long adId;
    public boolean pending = false;

    public final void setAdId(long j) {
        this.adId = j;
        AdModel model2 = ModelBox.Holder.instance.getModel(this.adId);
        this.model = model2;
        // An invalid model is reported but still stored, and the method carries on.
        if (model2.isInvalid()) {
            ErrorReporter.reportError(true, "setAdId ModelBox notValid");
        }
    }

    public final void handleStatus(qp qpVar, boolean z) {
        AdModel adModel = this.model;
        // Does nothing without a downloadModel, with a null qp, or when l() returns 0.
        if (adModel.downloadModel != null && qpVar != null && qpVar.l() != 0) {
            int yk = qpVar.yk();
            // For -1 or -4, or when OooO0o_2.OooO0O0 returns true, a type-2 click event is always
            // sent. Otherwise it is sent only when z is set, the switch is 2 and the value is -2
            // or -3.
            if (yk != -1 && yk != -4 && !OooO0o_2.OooO0O0(adModel.downloadModel)) {
                if (z) {
                    EventTrackerConfig.getInstance().getClass();
                    if ((b.qp().b("click_event_switch", 0) == 2) && (yk == -2 || yk == -3)) {
                        EventTracker.sendClickEvent(this.adId, 2);
                    }
                }
            } else {
                EventTracker.sendClickEvent(this.adId, 2);
            }
            // retryRef is created once and then reused; the AdEvent carries the value of l().
            if (yk == -4 || yk == -1) {
                if (this.retryRef == null) {
                    this.retryRef = new OwnerRef(this);
                }
                ModelBox.Holder.instance.submit(new AdEvent(adModel.downloadModel, adModel.eventConfig, adModel.controller, qpVar.l()));
            } else if (yk == -3) {
                // An installed app ends the method early, so no download-state or click event is
                // sent for it.
                if (PackageUtils.isInstalled(adModel.downloadModel)) {
                    ErrorReporter.log("SUCCESSED isInstalledApp");
                    return;
                }
                EventTracker.sendDownloadState(this.adId, 5, qpVar);
                if (z) {
                    EventTrackerConfig.getInstance().getClass();
                    // Example: z true, switch 1, shouldTrack false and value -3 send state 5 and
                    // then a type-2 click.
                    if ((b.qp().b("click_event_switch", 0) == 1) && !EventTrackerConfig.getInstance().shouldTrack(this.adId, this.model.downloadModel.o())) {
                        EventTracker.sendClickEvent(this.adId, 2);
                    }
                }
            } else if (yk == -2) {
                EventTracker.sendDownloadState(this.adId, 4, qpVar);
                if (z) {
                    EventTrackerConfig.getInstance().getClass();
                    if ((b.qp().b("click_event_switch", 0) == 1) && !EventTrackerConfig.getInstance().shouldTrack(this.adId, this.model.downloadModel.o())) {
                        EventTracker.sendClickEvent(this.adId, 2);
                    }
                }
            } else if (yk == 1 || yk == 2 || yk == 3 || yk == 4 || yk == 5 || yk == 7 || yk == 8) {
                EventTracker.sendDownloadState(this.adId, 3, qpVar);
            }
        }
    }

    public DownloadController(DownloadTask downloadTask) {
        this.downloadInfo = downloadTask;
    }

    // Collects the listeners of the map, unwrapping soft and weak references
    @NonNull
    public static ArrayList collectListeners(ConcurrentHashMap concurrentHashMap) {
        // Never returns null; a null or empty map gives an empty list.
        ArrayList arrayList = new ArrayList();
        if (concurrentHashMap != null && !concurrentHashMap.isEmpty()) {
            for (Object obj : concurrentHashMap.values()) {
                // Values that are neither a TaskListener nor a reference to one are skipped, and
                // so are cleared references. Order follows the map's iteration order.
                if (!(obj instanceof TaskListener)) {
                    if ((obj instanceof SoftReference) && (((SoftReference) obj).get() instanceof TaskListener)) {
                        obj = ((SoftReference) obj).get();
                    } else if ((obj instanceof WeakReference) && (((WeakReference) obj).get() instanceof TaskListener)) {
                        obj = ((WeakReference) obj).get();
                    } else {
                        continue;
                    }
                }
                arrayList.add((TaskListener) obj);
            }
        }
        return arrayList;
    }

    @Nullable
    public static String getDownloadDir() {
        // getExternalFilesDir returns null when shared storage is unavailable, and the method then
        // returns null.
        File externalFilesDir = DownloadEnvironment.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (externalFilesDir != null) {
            // The result of mkdirs is not checked; the second exists check decides instead.
            if (!externalFilesDir.exists()) {
                externalFilesDir.mkdirs();
            }
            if (externalFilesDir.exists()) {
                return externalFilesDir.getAbsolutePath();
            }
        }
        return null;
    }

    public final boolean isLpDisabled(int i) {
        // Example: iz() is 2 and i is 1 with disable_lp_if_market absent; optInt returns 0, so the
        // result is false.
        if (this.model.controller.iz() == 2 && i == 2) {
            return true;
        }
        if (this.model.controller.iz() == 2 && i == 1 && DownloadEnvironment.getConfigJson().optInt("disable_lp_if_market", 0) == 1) {
            return true;
        }
        return false;
    }

    @Override // app.download.utils.MessageHandler.Callback
    public final void handleMessage(Message message) {
    }

    public static final class DownloadMessageListener extends com.ss.android.socialbase.downloader.yo.b {
        public final MessageHandler handler;

        public DownloadMessageListener(MessageHandler messageHandler) {
            this.handler = messageHandler;
        }

        public final void postEvent(int i, qp qpVar) {
            // Every callback below sends a message with what 3 and the qp in obj. Only arg1
            // differs: 1, -1, -4, 2, 11, -3, 4 or -2.
            Message obtain = Message.obtain();
            obtain.what = 3;
            obtain.obj = qpVar;
            obtain.arg1 = i;
            this.handler.sendMessage(obtain);
        }

        @Override
        public final void b(qp qpVar) {
            postEvent(1, qpVar);
        }

        @Override
        public final void b(qp qpVar, com.ss.android.socialbase.downloader.nr.b bVar) {
            postEvent(-1, qpVar);
        }

        @Override
        public final void f(qp qpVar) {
            postEvent(-4, qpVar);
        }

        @Override
        public final void iz(qp qpVar) {
            postEvent(2, qpVar);
        }

        @Override
        public final void l(qp qpVar) {
            postEvent(11, qpVar);
        }

        @Override
        public final void nr(qp qpVar) {
            postEvent(-3, qpVar);
        }

        @Override
        public final void qp(qp qpVar) {
            postEvent(4, qpVar);
        }

        @Override
        public final void yo(qp qpVar) {
            postEvent(-2, qpVar);
        }
    }
}
