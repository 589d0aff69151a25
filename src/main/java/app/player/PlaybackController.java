/*
 * Process-wide singleton that forwards every MediaController call to the static delegate when one
 * is set. With no delegate, commands do nothing and queries return 0, 0L or false, so callers need
 * no null checks. getInstance creates the instance lazily, while delegate is assigned from outside
 * and shared by all callers.
 */
package app.player;

public final class PlaybackController implements MediaController {

    /**
     * Static, so it is shared however many instances exist; unlike instance, it is not volatile.
     */
    public static MediaController delegate;

    /**
     * Double-checked locking on the volatile instance field builds the single instance once, even
     * under concurrent first calls.
     */
    public static PlaybackController getInstance() {
        if (instance == null) {
            synchronized (PlaybackController.class) {
                if (instance == null) {
                    instance = new PlaybackController();
                }
            }
        }
        return instance;
    }

    public static volatile PlaybackController instance;

    /**
     * Starts at 0; start is the only method here that changes it, setting 2.
     */
    public int state = 0;
    public boolean looping;
    public boolean paused;

    @Override
    public final void setMuted(boolean muted) {
        if (delegate != null) {
            delegate.setMuted(muted);
        }
    }

    @Override
    public final void start() {
        // Set before the delegate check, so state becomes 2 even when no delegate exists.
        state = 2;
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public final int getCurrentPosition() {
        if (delegate != null) {
            return delegate.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public final void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public final long getDuration() {
        if (delegate != null) {
            return delegate.getDuration();
        }
        return 0L;
    }

    @Override
    public final boolean isPlaying() {
        if (delegate != null) {
            return delegate.isPlaying();
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public final void onPause() {
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public final void onResume() {
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public final void seekTo(long timeMs) {
        if (delegate != null) {
            delegate.seekTo(timeMs);
        }
    }
}
