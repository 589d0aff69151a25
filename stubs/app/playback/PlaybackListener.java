package app.playback;

import app.player.AudioFocusManager;
import app.player.MediaController;

/**
 * Stands in for the video player library's audio-focus callback (com.video.player.lib, unserved):
 * on focus loss it pauses its player, on focus gain its controller resumes it.
 */
public class PlaybackListener implements AudioFocusManager.FocusCallback {
    public final Controller controller;

    public PlaybackListener(MediaController player) {
        this.controller = new Controller(player);
    }

    public void pausePlayback() {
        controller.player.pause();
    }

    public static final class Controller {
        public final MediaController player;

        public Controller(MediaController player) {
            this.player = player;
        }

        public void resumePlayback() {
            player.start();
        }
    }
}
