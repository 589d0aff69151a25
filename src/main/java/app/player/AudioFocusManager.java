/*
 * Reacts to audio focus changes by ducking or restoring the volume of stream 3 and by pausing or
 * resuming playback through a callback. The constructor fetches the AudioManager; the inner
 * listener handles each change, reading callback and the pre-duck level in savedVolume. The
 * callback has to be a PlaybackListener, because the listener casts it to one. abandonFocus hands
 * focus back for that same listener.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;

import app.playback.PlaybackListener;

public final class AudioFocusManager {

    public AudioManager audioManager;
    public final AudioManager.OnAudioFocusChangeListener focusListener = new FocusListener();
    public FocusCallback callback;
    /**
     * Volume before ducking; 0 means there is nothing to restore.
     */
    public int savedVolume;

    public interface FocusCallback {
    }

    public AudioFocusManager(Context context) {
        // "audio" is the value of Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) context.getSystemService("audio");
    }

    public final void abandonFocus() {
        AudioManager manager = audioManager;
        if (manager != null && focusListener != null) {
            manager.abandonAudioFocus(focusListener);
        }
    }

    private final class FocusListener implements AudioManager.OnAudioFocusChangeListener {

        @Override
        public final void onAudioFocusChange(int focusChange) {
            AudioFocusManager mgr = AudioFocusManager.this;
            // Codes are checked in order: -3 ducks, -2 and -1 pause, 1, 2 and 3 restore and
            // resume, and any other code is ignored.
            if (focusChange != -3) {
                if (focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange == 1 || focusChange == 2 || focusChange == 3) {
                            int currentVolume = mgr.audioManager.getStreamVolume(3);
                            // Restores only if the volume is still exactly the ducked level: saved
                            // 7 was ducked to 3, so a current 3 goes back to 7, while a user-set 5
                            // is kept.
                            if (mgr.savedVolume > 0 && currentVolume == mgr.savedVolume / 2) {
                                mgr.audioManager.setStreamVolume(3, mgr.savedVolume, 8);
                            }
                            // Reset even when nothing was restored, so a later gain cannot bring
                            // back a stale level.
                            mgr.savedVolume = 0;
                            FocusCallback cb = mgr.callback;
                            if (cb != null) {
                                ((PlaybackListener) cb).controller.resumePlayback();
                            }
                        }
                    } else if (mgr.callback != null) {
                        // focus lost: stop playback
                        ((PlaybackListener) mgr.callback).pausePlayback();
                    }
                } else if (mgr.callback != null) {
                    // transient focus loss: stop playback
                    ((PlaybackListener) mgr.callback).pausePlayback();
                }
            } else if (mgr.callback != null) {
                // may duck: halve the volume and remember the old level
                int vol = mgr.audioManager.getStreamVolume(3);
                // At volume 0 nothing is saved or changed, so the next gain skips restoring; at 1
                // it ducks to 0, and a gain with volume still 0 restores 1.
                if (vol > 0) {
                    mgr.savedVolume = vol;
                    mgr.audioManager.setStreamVolume(3, vol / 2, 8);
                }
            }
        }
    }
}
