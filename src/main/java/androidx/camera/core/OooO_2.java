/*
 * Runnable that defers one of eight unrelated actions, chosen by a case code and applied to two
 * stored objects. Most codes just pass both objects to a static helper; code 4 unpacks a message
 * object, and code 5 performs a surface swap inline for a spherical GL view. The constructor's
 * first object is the primary target in every case, and any code above 6 reaches the audio
 * material search fragment.
 */
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.huawei.hms.audioeditor.sdk.hianalytics.HianalyticsLogProvider;
import com.huawei.hms.audioeditor.sdk.hianalytics.event.BaseInfoGatherEvent;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment;

import callback.VideoOutput;
import callback.VideoPlayer;

public final class OooO_2 implements Runnable {
    public final Object OooO0o;
    public final int OooO0Oo;
    public final Object OooO0o0;

    public OooO_2(int i, Object obj, Object obj2) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
        this.OooO0o = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0Oo;
        // obj is the second constructor object and obj2 the first; the casts below expect them in
        // those roles.
        Object obj = this.OooO0o;
        Object obj2 = this.OooO0o0;
        switch (i) {
            case 0:
                CameraX.OooO0Oo((CameraX) obj2, (CallbackToFutureAdapter.Completer) obj);
                return;
            case 1:
                SurfaceRequest.OooO0Oo((SurfaceRequest.TransformationInfoListener) obj2, (SurfaceRequest.TransformationInfo) obj);
                return;
            case 2:
                ConstantObservable.OooO00o((ConstantObservable) obj2, (Observable.Observer) obj);
                return;
            case 3:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.OooO00o((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) obj2, (WindowLayoutInfo) obj);
                return;
            case 4:
                // The first object is the message and the second the receiver; the message's two
                // fields become the two arguments of OooOoO0.
                com.google.android.exoplayer2.drm.OooO00o_2.OooO00o_3 message = (com.google.android.exoplayer2.drm.OooO00o_2.OooO00o_3) obj2;
                ((com.google.android.exoplayer2.drm.OooO00o_2) obj).OooOoO0(message.OooO00o, message.OooO0O0);
                return;
            case 5:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) obj2;
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj;
                // The old texture and surface are kept in locals before being overwritten, so they
                // can be released once the replacement is live; on the first swap both are null
                // and nothing is released.
                SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView.OooOO0;
                Surface surface = sphericalGLSurfaceView.OooOO0O;
                sphericalGLSurfaceView.OooOO0 = surfaceTexture;
                Surface surface2 = new Surface(surfaceTexture);
                sphericalGLSurfaceView.OooOO0O = surface2;
                VideoOutput.SurfaceListener surfaceListener = sphericalGLSurfaceView.OooOO0o;
                if (surfaceListener != null) {
                    // Any listener here is assumed to be a VideoPlayer; a listener of another type
                    // fails with ClassCastException.
                    VideoPlayer player = (VideoPlayer) surfaceListener;
                    player.verifyThread();
                    player.removeSurfaceCallbacks();
                    player.verifyThread();
                    player.sendMessage(2, 8, null);
                    // The new surface reaches the player here, before the old texture and surface
                    // are released below, so the player is moved off them first.
                    player.setSurface(surface2, false);
                    player.updateSurfaceSize(-1, -1);
                }
                // Release the texture and surface that were replaced
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 6:
                HianalyticsLogProvider.OooO00o((HianalyticsLogProvider) obj2, (BaseInfoGatherEvent) obj);
                return;
            default:
                AudioMaterialSearchPanelFragment.Oooo00O((AudioMaterialSearchPanelFragment) obj2, (MaterialsCutContent) obj);
                return;
        }
    }
}
