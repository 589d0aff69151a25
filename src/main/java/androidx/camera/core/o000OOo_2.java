/*
 * One stored object serves two callback roles. As a future resolver, it hands the stored
 * AtomicReference and the completer to VideoCapture.OooO0o. As a processing-error callback, it
 * forwards the message and cause for the stored capture request to ImageCapture.OooO00o. Each role
 * casts the same field, so only the role that matches the constructor argument can run without a
 * ClassCastException.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class o000OOo_2 implements ProcessingImageReader.OnProcessingErrorCallback, CallbackToFutureAdapter.Resolver {
    public final Object OooO0Oo;

    public o000OOo_2(Object object) {
        this.OooO0Oo = object;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return VideoCapture.OooO0o((AtomicReference) this.OooO0Oo, completer);
    }

    @Override
    public final void notifyProcessingError(String str, Throwable th) {
        ImageCapture.OooO00o((ImageCapture.ImageCaptureRequest) this.OooO0Oo, str, th);
    }
}
