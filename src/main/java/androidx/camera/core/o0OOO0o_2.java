/*
 * Runnable holding a tag and four arguments. Tag 0 starts an image capture to file through
 * ImageCapture.OooO0oo, with output options, an executor and a saved callback. Any other tag calls
 * y.OooO00o with a bitmap, a byte array and a processing callback.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.ai.HVEAIProcessCallback;
import com.huawei.hms.videoeditor.ai.p.y;

import java.util.concurrent.Executor;

public final class o0OOO0o_2 implements Runnable {
    public final Object OooO0oo;
    public final Object OooO0o0;
    public final Object OooO0oO;
    public final Object OooO0o;
    /**
     * Decides how the three remaining fields are cast in run. In the default case the same fields
     * are read as a Bitmap and a byte array instead of options and an executor.
     */
    public final int OooO0Oo;

    public o0OOO0o_2(int taskType, Object owner, Object outputOptions, Object executor, Object callback) {
        this.OooO0Oo = taskType;
        this.OooO0o0 = owner;
        this.OooO0o = outputOptions;
        this.OooO0oO = executor;
        this.OooO0oo = callback;
    }

    @Override
    public final void run() {
        switch (this.OooO0Oo) {
            case 0:
                ImageCapture.OooO0oo((ImageCapture) this.OooO0o0, (ImageCapture.OutputFileOptions) this.OooO0o, (Executor) this.OooO0oO, (ImageCapture.OnImageSavedCallback) this.OooO0oo);
                return;
            default:
                y.OooO00o((y) this.OooO0o0, (Bitmap) this.OooO0o, (byte[]) this.OooO0oO, (HVEAIProcessCallback) this.OooO0oo);
                return;
        }
    }
}
