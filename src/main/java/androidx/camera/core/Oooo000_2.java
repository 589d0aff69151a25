/*
 * Runnable that defers one of five actions chosen by a case code, each taking the two stored
 * objects with the first constructor object as the leading argument. The actions span image reader
 * proxies, a live-data observable, an audio event, a file response and media extraction; any code
 * above 3 reaches MediaInfoExtractor with a String.
 */
package androidx.camera.core;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.huawei.hms.network.file.api.Response;
import com.huawei.hms.network.file.core.f.j;
import com.huawei.hms.videoeditor.sdk.engine.meta.MediaInfoExtractor;

import util.RuntimeInfo;

import stats.AudioStats;

public final class Oooo000_2 implements Runnable {
    public final Object OooO0o;
    public final int OooO0Oo;
    public final Object OooO0o0;

    public Oooo000_2(int i, Object obj, Object obj2) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
        this.OooO0o = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0Oo;
        Object obj = this.OooO0o;
        Object obj2 = this.OooO0o0;
        switch (i) {
            case 0:
                ImageAnalysis.OooO0OO((SafeCloseImageReaderProxy) obj2, (SafeCloseImageReaderProxy) obj);
                return;
            case 1:
                LiveDataObservable.OooO0OO((LiveDataObservable) obj2, (CallbackToFutureAdapter.Completer) obj);
                return;
            case 2:
                com.google.android.exoplayer2.audio.OooO00o_2.OooO00o_3 audioEvent = (com.google.android.exoplayer2.audio.OooO00o_2.OooO00o_3) obj2;
                AudioStats stats = (AudioStats) obj;
                int apiLevel = RuntimeInfo.apiLevel;
                // The stats go to the object held in the event's OooO0O0 field, not to the event
                // itself.
                audioEvent.OooO0O0.OooOo0o(stats);
                return;
            case 3:
                j.OooO0o0((j) obj2, (Response) obj);
                return;
            default:
                MediaInfoExtractor.OooO0O0((MediaInfoExtractor) obj2, (String) obj);
                return;
        }
    }
}
