/*
 * Runnable with a case code and two objects, used to defer a surface request to a provider, a
 * DeferrableSurface call, or one of three editor fragment updates; any code above 3 reaches
 * CoverImageEditFragment with a Drawable.
 */
package androidx.camera.core;

import android.graphics.drawable.Drawable;

import androidx.camera.core.impl.DeferrableSurface;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverImageEditFragment;

public final class o000OO_2 implements Runnable {
    public final Object OooO0o;
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o000OO_2(int i, Object obj, Object obj2) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
        this.OooO0o = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0Oo;
        // obj is the second constructor object and obj2 the first; in every case but 1 the first
        // object leads the call.
        Object obj = this.OooO0o;
        Object obj2 = this.OooO0o0;
        switch (i) {
            case 0:
                Preview.OooO0O0((Preview.SurfaceProvider) obj2, (SurfaceRequest) obj);
                return;
            case 1:
                // This call takes the String, the second object, before the surface, so its
                // argument order is the reverse of the constructor's.
                DeferrableSurface.OooO00o((String) obj, (DeferrableSurface) obj2);
                return;
            case 2:
                SoundEffectPanelFragment.OooOoOO((SoundEffectPanelFragment) obj2, (MaterialsCutContent) obj);
                return;
            case 3:
                AiFunFragment.OooOoo0((AiFunFragment) obj2, (String) obj);
                return;
            default:
                CoverImageEditFragment.OooOoO((CoverImageEditFragment) obj2, (Drawable) obj);
                return;
        }
    }
}
