/*
 * Runnable that pairs a target object with a case code and, when run, casts the target and invokes
 * the one action for that code; codes other than 0 to 2 all reach the default branch.
 */
package androidx.activity;

import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o;

import callback.CallbackHandler;

public final class OooO0o_2 implements Runnable {
    public final int OooO0Oo;
    public final Object OooO0o0;

    public OooO0o_2(Object obj, int i) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0Oo;
        Object obj = this.OooO0o0;
        switch (i) {
            case 0:
                ComponentDialog.OooO00o((ComponentDialog) obj);
                return;
            case 1:
                // Unlike the other cases, this one calls handle() directly on the handler rather
                // than through a static helper.
                CallbackHandler handler = (CallbackHandler) obj;
                int state = CallbackHandler.State.current;
                handler.handle();
                return;
            case 2:
                AudioClipsActivity.Oooo0oo((AudioClipsActivity) obj);
                return;
            default:
                o.OooO00o((o) obj);
                return;
        }
    }
}
