/*
 * Runnable holding one object and a case code; run casts the object for that code and makes one
 * call, with any code above 4 reaching VideoClipsActivity.
 */
package androidx.camera.core;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.BaseSeparationPanelFragment;
import com.huawei.hms.videoeditor.sdk.engine.video.thumbnail.b;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import java.lang.ref.WeakReference;

import task.Task;
import task.TaskQueue;

public final class o00000_2 implements Runnable {
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o00000_2(Object obj, int i) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0Oo;
        Object obj = this.OooO0o0;
        switch (i) {
            case 0:
                ImageCapture.OooO0o0((com.google.common.util.concurrent.OooO00o_2) obj);
                return;
            case 1:
                VideoCapture.OooO0oO((VideoCapture) obj);
                return;
            case 2:
                Task task = (Task) obj;
                // Cancellation is checked when the runnable executes, not when it is created, so a
                // task cancelled in between never reaches onTaskReady.
                if (!task.cancelled) {
                    TaskQueue.Callback callback = task.callback;
                    callback.onTaskReady(task);
                    return;
                }
                return;
            case 3:
                BaseSeparationPanelFragment.OooOoo0((BaseSeparationPanelFragment) obj);
                return;
            case 4:
                // Only a weak reference is stored, so this runnable does not by itself keep the
                // referent alive.
                b.OooO00o((WeakReference) obj);
                return;
            default:
                VideoClipsActivity.OooooOO((VideoClipsActivity) obj);
                return;
        }
    }
}
