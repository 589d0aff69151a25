/*
 * Runnable that holds a single object and a case code; run passes the object to
 * Camera2CameraImpl.OooO for code 0 and to ProcessingCaptureSession.OooO0OO as a DeferrableSurface
 * for any other code.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.DeferrableSurface;

public final class o00Oo0 implements Runnable {
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o00Oo0(Object obj, int i) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0Oo;
        Object obj = this.OooO0o0;
        switch (i) {
            case 0:
                Camera2CameraImpl.OooO((Camera2CameraImpl) obj);
                return;
            default:
                ProcessingCaptureSession.OooO0OO((DeferrableSurface) obj);
                return;
        }
    }
}
