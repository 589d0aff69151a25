/*
 * Runnable holding a case code and two objects; run hands both to one static call, to
 * AndroidImageReaderProxy with an image-available listener for code 0 and to ImageSaver with a Uri
 * otherwise.
 */
package androidx.camera.core;

import android.net.Uri;

import androidx.camera.core.impl.ImageReaderProxy;

public final class OooO00o_2 implements Runnable {
    public final Object OooO0o;
    public final int OooO0Oo;
    public final Object OooO0o0;

    public OooO00o_2(int i, Object obj, Object obj2) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
        this.OooO0o = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0Oo;
        // obj is the second constructor object and obj2 the first, so each call still gets them in
        // constructor order.
        Object obj = this.OooO0o;
        Object obj2 = this.OooO0o0;
        switch (i) {
            case 0:
                AndroidImageReaderProxy.OooO0O0((AndroidImageReaderProxy) obj2, (ImageReaderProxy.OnImageAvailableListener) obj);
                return;
            default:
                ImageSaver.OooO00o((ImageSaver) obj2, (Uri) obj);
                return;
        }
    }
}
