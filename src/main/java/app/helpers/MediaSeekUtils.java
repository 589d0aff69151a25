/*
 * Builds a Chinese date-time pattern with unpadded month and day, and seeks a MediaPlayer to the
 * next sync frame at or after a position.
 */
package app.helpers;

import android.media.MediaPlayer;

import java.time.format.DateTimeFormatter;

public final class MediaSeekUtils {
    public static DateTimeFormatter chineseDateTimeFormatter() { return DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss"); }
    public static void seekToPosition(MediaPlayer mediaPlayer, long positionMillis) { mediaPlayer.seekTo(positionMillis, MediaPlayer.SEEK_NEXT_SYNC); }
}
