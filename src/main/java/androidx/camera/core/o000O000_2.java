/*
 * Runnable with a case code and two objects: code 0 delivers an Exception to a processing-error
 * callback through ProcessingImageReader$3, any other code hands an image-captured callback to
 * ImageCapture.OooO0O0 along with the ImageCapture.
 */
package androidx.camera.core;

public final class o000O000_2 implements Runnable {
    public final Object OooO0o;
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o000O000_2(int i, Object obj, Object obj2) {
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
                ProcessingImageReader$3.OooO00o((ProcessingImageReader.OnProcessingErrorCallback) obj2, (Exception) obj);
                return;
            default:
                ImageCapture.OooO0O0((ImageCapture) obj2, (ImageCapture.OnImageCapturedCallback) obj);
                return;
        }
    }
}
