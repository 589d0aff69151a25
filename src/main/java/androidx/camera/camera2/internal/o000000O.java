package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.Executor;

/**
 * Runnable carrying a case code and three objects, used to run one of two camera calls later: code
 * 0 reaches Camera2CameraImpl with a String and a SessionConfig, any other code reaches
 * Camera2CameraControlImpl with an Executor and a CameraCaptureCallback.
 */
public final class o000000O implements Runnable {
    public final Object OooO0o;
    public final Object OooO0oO;
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o000000O(int i, Object obj, Object obj2, Object obj3) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
        this.OooO0o = obj2;
        this.OooO0oO = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Locals are named in reverse of the constructor: obj3 is the first object passed, obj2
        // the second, obj the third, so each call receives them in constructor order.
        int i = this.OooO0Oo;
        Object obj = this.OooO0oO;
        Object obj2 = this.OooO0o;
        Object obj3 = this.OooO0o0;
        switch (i) {
            case 0:
                Camera2CameraImpl.OooO00o((Camera2CameraImpl) obj3, (String) obj2, (SessionConfig) obj);
                return;
            default:
                Camera2CameraControlImpl.OooO0o((Camera2CameraControlImpl) obj3, (Executor) obj2, (CameraCaptureCallback) obj);
                return;
        }
    }
}
