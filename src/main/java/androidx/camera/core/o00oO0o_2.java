/*
 * Runnable that, for tag 0, passes the stored capture callback to ImageCapture.OooOO0, and for any
 * other tag passes the stored VideoCapture to VideoCapture.OooO0oo. The stored object must have
 * the type its tag expects.
 */
package androidx.camera.core;

public final class o00oO0o_2 implements Runnable {
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o00oO0o_2(Object target, int taskType) {
        this.OooO0Oo = taskType;
        this.OooO0o0 = target;
    }

    @Override
    public final void run() {
        switch (OooO0Oo) {
            case 0:
                ImageCapture.OooOO0((ImageCapture.OnImageCapturedCallback) this.OooO0o0);
                return;
            default:
                VideoCapture.OooO0oo((VideoCapture) this.OooO0o0);
                return;
        }
    }
}
