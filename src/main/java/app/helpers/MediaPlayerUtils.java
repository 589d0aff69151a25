/*
 * Builds a Korean date-time pattern with unpadded month and day, and seeks a MediaPlayer to the
 * closest frame, sync or not.
 */
package app.helpers;

import android.media.MediaPlayer;

import java.time.format.DateTimeFormatter;

public final class MediaPlayerUtils {
    public static DateTimeFormatter koreanDateTimeFormatter() { return DateTimeFormatter.ofPattern("yyyy년M월d일 HH:mm:ss"); }
    public static void seekToTime(MediaPlayer mediaPlayer, long positionMillis) { mediaPlayer.seekTo(positionMillis, MediaPlayer.SEEK_CLOSEST); }
}
