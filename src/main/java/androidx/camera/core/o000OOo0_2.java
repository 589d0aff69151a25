/*
 * A Runnable that holds a task tag and two arguments, and on run switches on the tag to do one of
 * four things. Tag 0 passes transformation info to a listener. Tag 1 applies a playback update to
 * a player controller. Tag 2 delivers a player message to its target. Any other tag calls OooOOo0
 * on the second argument with the two fields of the first. The fields are final and set only in
 * the constructor, so each instance always does the same one action.
 */
package androidx.camera.core;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.ErrorLog;
import util.Checks;

import app.callback.CompositeTimeline;
import app.callback.PlayerMessage;
import app.callback.Timeline;
import app.callback.PlayerController;
import app.callback.InternalPlayer;

public final class o000OOo0_2 implements Runnable {
    /**
     * Selects the branch in run: 0, 1 or 2, and any other value falls through to the default case.
     */
    public final int OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;

    public o000OOo0_2(int taskType, Object firstArg, Object secondArg) {
        this.OooO0Oo = taskType;
        this.OooO0o0 = firstArg;
        this.OooO0o = secondArg;
    }

    @Override
    public final void run() {
        int i = OooO0Oo;
        Object second = OooO0o;
        Object first = OooO0o0;
        switch (i) {
            case 0:
                SurfaceRequest.OooO0OO((SurfaceRequest.TransformationInfoListener) first, (SurfaceRequest.TransformationInfo) second);
                return;
            case 1:
                PlayerController player = (PlayerController) first;
                InternalPlayer.PlaybackUpdate update = (InternalPlayer.PlaybackUpdate) second;
                // Subtracts the acknowledgements carried by this update from the outstanding
                // count. For example, with 3 pending and an update carrying 2, the count drops to
                // 1 and nothing is published yet.
                int pendingCount = player.pendingOperationAcks - update.operationAcks;
                player.pendingOperationAcks = pendingCount;
                // The discontinuity flag and reasons are stored on the player so they carry over
                // until the count reaches zero. A later update overwrites an earlier reason.
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuity = true;
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                }
                if (update.hasChange) {
                    player.pendingChangeReason = update.changeReason;
                }
                // State is published only when every pending acknowledgement has been consumed.
                // Updates that arrive before then only accumulate flags.
                if (pendingCount == 0) {
                    Timeline timeline = update.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and the masking position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // The timeline must be a CompositeTimeline. Its children must match the
                        // source holders one-to-one, or checkState fails. Each holder then
                        // receives the child at the same index.
                        List asList = Arrays.asList(((CompositeTimeline) timeline).children);
                        boolean sizesMatch = asList.size() == player.sourceHolders.size();
                        Checks.checkState(sizesMatch);
                        for (int i3 = 0; i3 < asList.size(); i3++) {
                            ((PlayerController.SourceHolder) player.sourceHolders.get(i3)).timeline = (Timeline) asList.get(i3);
                        }
                    }
                    // The flag is read and cleared before publishing, so the next batch of updates
                    // starts without a stale discontinuity.
                    boolean discontinuity = player.pendingDiscontinuity;
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, discontinuity, player.pendingDiscontinuityReason, 1, player.pendingChangeReason, false);
                    return;
                }
                return;
            case 2:
                InternalPlayer internalPlayer = (InternalPlayer) first;
                PlayerMessage message = (PlayerMessage) second;
                internalPlayer.getClass();
                try {
                    synchronized (message) {
                    }
                    // markAsProcessed(true) runs on both the normal and the throwing path, so the
                    // message is marked processed even if the handler fails.
                    try {
                        message.target.handleMessage(message.getType(), message.payload);
                        message.markAsProcessed(true);
                    } catch (Throwable th) {
                        message.markAsProcessed(true);
                        throw th;
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    ErrorLog.binding("Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            default:
                com.google.android.exoplayer2.drm.OooO00o_2.OooO00o_3 request = (com.google.android.exoplayer2.drm.OooO00o_2.OooO00o_3) first;
                ((com.google.android.exoplayer2.drm.OooO00o_2) second).OooOOo0(request.OooO00o, request.OooO0O0);
                return;
        }
    }
}
