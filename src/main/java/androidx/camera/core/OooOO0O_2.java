/*
 * Resolver that lets CameraX.OooO0O0 receive the completer of a CallbackToFutureAdapter future
 * together with the stored CameraX and Context; the constructor takes the context first but the
 * call passes the CameraX first.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class OooOO0O_2 implements CallbackToFutureAdapter.Resolver {
    public final CameraX OooO0Oo;
    public final Context OooO0o0;

    public OooOO0O_2(Context context, CameraX cameraX) {
        this.OooO0Oo = cameraX;
        this.OooO0o0 = context;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CameraX.OooO0O0(this.OooO0Oo, this.OooO0o0, completer);
    }
}
