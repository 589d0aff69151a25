/*
 * Defers one of several unrelated actions as a Runnable: the constructor stores a target object
 * and a case code, and run casts the target to the type that code expects and makes a single call
 * on it. The creator must pair code and target correctly; a mismatched target fails with
 * ClassCastException only when run executes, and any code above 5 falls through to the
 * PreviewTopbar call.
 */
package androidx.activity;

import android.os.HandlerThread;

import com.huawei.hms.audioeditor.ui.editor.trackview.view.BaseTrackView;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.WaveTrackView;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.effect.impl.v;
import com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.a_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.widget.PreviewTopbar;

public final class OooO00o_2 implements Runnable {
    public final int OooO0Oo;
    public final Object OooO0o0;

    public OooO00o_2(Object obj, int i) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0Oo;
        Object obj = this.OooO0o0;
        switch (i) {
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            case 1:
                ((HandlerThread) obj).quitSafely();
                return;
            case 2:
                ((BaseTrackView) obj).invalidate();
                return;
            case 3:
                ((WaveTrackView) obj).invalidate();
                return;
            case 4:
                HVEWordAsset.OooO0o((v) obj);
                return;
            case 5:
                a_2.OooO00o((a_2) obj);
                return;
            default:
                PreviewTopbar.OooO0O0((PreviewTopbar) obj);
                return;
        }
    }
}
