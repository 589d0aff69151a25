/*
 * One stored object serves two roles. As a future resolver, it passes the stored CameraX and the
 * completer to CameraX.OooO00o. As an image captor, it passes each capture request to
 * ImageCapture.OooO and returns the future that call produces. Only the role that matches the
 * stored object's type can run without a ClassCastException.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class o0Oo0oo_2 implements ImageCapture.ImageCaptureRequestProcessor.ImageCaptor, CallbackToFutureAdapter.Resolver {
    public final Object OooO0Oo;

    public o0Oo0oo_2(Object object) {
        this.OooO0Oo = object;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CameraX.OooO00o((CameraX) this.OooO0Oo, completer);
    }

    @Override
    public final com.google.common.util.concurrent.OooO00o_2 capture(ImageCapture.ImageCaptureRequest imageCaptureRequest) {
        return ImageCapture.OooO((ImageCapture) this.OooO0Oo, imageCaptureRequest);
    }
}
