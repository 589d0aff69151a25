/*
 * Runnable that switches on an integer tag to run one deferred action on a single stored object.
 * Most tags simply forward to a close, invalidate or static helper call. Tag 2 finishes one flush
 * on an asynchronous codec state. Tag 3 tears down the surface and texture of a spherical GL view,
 * first detaching a player that is rendering to that surface. The stored object must have the type
 * its tag expects, or the cast throws.
 */
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.impl.CameraStateRegistry;

import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.BaseTrackView;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.effect.impl.u;
import com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.I;
import com.huawei.hms.videoeditor.sdk.p.sa;
import com.huawei.hms.videoeditor.ui.common.shot.VideoCropView;
import com.huawei.hms.videoeditor.ui.common.view.dialog.LoadingDialog;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverImageEditFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditPanelFragment;

import app.callback.PlayerComponents;
import app.callback.SimplePlayer;

public final class o0OO00O_2 implements Runnable {
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o0OO00O_2(Object target, int taskType) {
        this.OooO0Oo = taskType;
        this.OooO0o0 = target;
    }

    @Override
    public final void run() {
        switch (OooO0Oo) {
            case 0:
                ((SafeCloseImageReaderProxy) this.OooO0o0).safeClose();
                return;
            case 1:
                ((CameraStateRegistry.OnOpenAvailableListener) this.OooO0o0).onOpenAvailable();
                return;
            case 2:
                codec.AsyncCodecState codecState = (codec.AsyncCodecState) this.OooO0o0;
                // Every read and write of the flush counter, state and pending exception below
                // happens under the codec state's lock.
                synchronized (codecState.lock) {
                    // When the state equals 3, the flush completion is ignored entirely.
                    if (codecState.state == 3) {
                        return;
                    }
                    // Each run consumes one pending flush. For example, with two flushes queued
                    // the count goes from 2 to 1 and returns early, and only the run that brings
                    // it to 0 restarts the codec. A negative count means more completions than
                    // flushes; this is recorded as a pending IllegalStateException rather than
                    // thrown.
                    long count = codecState.pendingFlushCount - 1;
                    codecState.pendingFlushCount = count;
                    if (count > 0) {
                        return;
                    }
                    if (count < 0) {
                        codecState.pendingException = new IllegalStateException();
                        return;
                    }
                    // The callback queue is flushed before start is called.
                    codecState.callbackQueue.flush();
                    try {
                        codecState.codec.start();
                        return;
                    } catch (IllegalStateException e) {
                        codecState.pendingException = e;
                        return;
                    } catch (Exception e2) {
                        codecState.pendingException = new IllegalStateException(e2);
                        return;
                    }
                }
            case 3:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.OooO0o0;
                Surface surface = sphericalGLSurfaceView.OooOO0O;
                // Nothing happens unless a surface exists. If the listener is a player whose
                // current video surface is this one, its video output is cleared and a 0x0 size is
                // reported before the surface is released.
                if (surface != null) {
                    PlayerComponents.VideoListener listener = sphericalGLSurfaceView.OooOO0o;
                    if (listener != null) {
                        SimplePlayer player = (SimplePlayer) listener;
                        player.verifyThread();
                        if (surface == player.videoSurface) {
                            player.verifyThread();
                            player.removeSurfaceCallbacks();
                            player.setVideoOutput(null, false);
                            player.notifySurfaceSizeChanged(0, 0);
                        }
                    }
                    // The texture and surface are released, then both fields are set to null, so a
                    // second run finds no surface and returns.
                    SurfaceTexture surfaceTexture = sphericalGLSurfaceView.OooOO0;
                    Surface surface2 = sphericalGLSurfaceView.OooOO0O;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface2 != null) {
                        surface2.release();
                    }
                    sphericalGLSurfaceView.OooOO0 = null;
                    sphericalGLSurfaceView.OooOO0O = null;
                    return;
                }
                return;
            // This case, the cases up to 10 and the default each make a single forwarding call on
            // the stored object.
            case 4:
                ((BaseTrackView) this.OooO0o0).invalidate();
                return;
            case 5:
                HVEWordAsset.OooO0o0((u) this.OooO0o0);
                return;
            case 6:
                I.OooO00o((I) this.OooO0o0);
                return;
            case 7:
                sa.OooO00o((sa) this.OooO0o0);
                return;
            case 8:
                ((VideoCropView) this.OooO0o0).invalidate();
                return;
            case 9:
                VideoClipsActivity.OoooO00((LoadingDialog) this.OooO0o0);
                return;
            case 10:
                CoverImageEditFragment.OooOo0o((CoverImageEditFragment) this.OooO0o0);
                return;
            default:
                EditPanelFragment.OooOo0o((EditPanelFragment) this.OooO0o0);
                return;
        }
    }
}
