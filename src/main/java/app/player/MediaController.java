/*
 * Playback control contract covering start, pause, seek, position, duration, mute and lifecycle
 * callbacks, which PlaybackController forwards.
 */
package app.player;

public interface MediaController {

    public void setMuted(boolean muted);

    void start();

    int getCurrentPosition();

    void pause();

    long getDuration();

    boolean isPlaying();

    void onDestroy();

    void onPause();

    void onResume();

    void seekTo(long position);
}
