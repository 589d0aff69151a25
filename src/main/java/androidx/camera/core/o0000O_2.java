/*
 * Function whose only state is a case code: code 0 maps a Void through
 * ProcessingImageReader.OooO0OO, any other code maps a List through ImageCapture.OooOO0o.
 */
package androidx.camera.core;

import androidx.arch.core.util.Function;

import java.util.List;

public final class o0000O_2 implements Function {
    public final int OooO0Oo;

    public o0000O_2(int i) {
        this.OooO0Oo = i;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.OooO0Oo) {
            case 0:
                return ProcessingImageReader.OooO0OO((Void) obj);
            default:
                return ImageCapture.OooOO0o((List) obj);
        }
    }
}
