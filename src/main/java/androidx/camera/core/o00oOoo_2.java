/*
 * Captures six arguments at construction and, when run, forwards them in one call to
 * VideoCapture.OooO0o0. The fields are named differently from the parameters, so the order
 * matters: the VideoCapture, the saved callback, the file path, the size, the output options, then
 * the completer. The file path is stored as a Serializable and cast back to String.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.Serializable;

public final class o00oOoo_2 implements Runnable {
    public final Object OooO0o0;
    public final Serializable OooO0o;
    public final Object OooO0Oo;
    public final Object OooO0oo;
    public final Object OooO;
    public final Object OooO0oO;

    /**
     * The size goes into OooO0oO and the options into OooO0oo. run reads them back in that same
     * pairing, so swapping these assignments would swap the arguments.
     */
    public o00oOoo_2(Object videoCapture, Object callback, String filePath, Size size, Object options, CallbackToFutureAdapter.Completer completer) {
        this.OooO0Oo = videoCapture;
        this.OooO0o0 = callback;
        this.OooO0o = filePath;
        this.OooO0oO = size;
        this.OooO0oo = options;
        this.OooO = completer;
    }

    @Override
    public final void run() {
        VideoCapture.OooO0o0((VideoCapture) this.OooO0Oo, (VideoCapture.OnVideoSavedCallback) this.OooO0o0, (String) this.OooO0o, (Size) this.OooO0oO, (VideoCapture.OutputFileOptions) this.OooO0oo, (CallbackToFutureAdapter.Completer) this.OooO);
    }
}
