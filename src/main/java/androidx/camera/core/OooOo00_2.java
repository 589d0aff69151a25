/*
 * Runnable with a case code and two objects: code 0 passes an ImageProxy to
 * CaptureProcessorPipeline.OooO0OO, any other code passes an image-available listener to
 * ProcessingImageReader$2.OooO00o, with the first constructor object as the leading argument in
 * both.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class OooOo00_2 implements Runnable {
    public final Object OooO0o;
    public final int OooO0Oo;
    public final Object OooO0o0;

    public OooOo00_2(int i, Object obj, Object obj2) {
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
                CaptureProcessorPipeline.OooO0OO((CaptureProcessorPipeline) obj2, (ImageProxy) obj);
                return;
            default:
                ProcessingImageReader$2.OooO00o((ProcessingImageReader$2) obj2, (ImageReaderProxy.OnImageAvailableListener) obj);
                return;
        }
    }
}
