/*
 * Runnable that, for tag 0, hands the stored ProcessingSurface to ProcessingSurface.OooO0OO, and
 * for any other tag releases the stored object as a Surface. The object must match the type its
 * tag expects.
 */
package androidx.camera.core;

import android.view.Surface;

public final class o000Oo0_2 implements Runnable {
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o000Oo0_2(Object object, int i) {
        this.OooO0Oo = i;
        this.OooO0o0 = object;
    }

    @Override
    public final void run() {
        switch (OooO0Oo) {
            case 0:
                ProcessingSurface.OooO0OO((ProcessingSurface) this.OooO0o0);
                return;
            default:
                ((Surface) this.OooO0o0).release();
                return;
        }
    }
}
