/*
 * Builds a Chinese date pattern with hour, minute and second suffixes, seeks a MediaPlayer to the
 * closest sync frame, and waits a bounded time for a process.
 */
package app.helpers;

import android.media.MediaPlayer;

import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

public final class ProcessMediaUtils {
    public static DateTimeFormatter chineseDurationFormatter() { return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒"); }
    public static void seekToNext(MediaPlayer mediaPlayer, long positionMillis) { mediaPlayer.seekTo(positionMillis, MediaPlayer.SEEK_CLOSEST_SYNC); }
    /**
     * The 3000 is counted in the caller's TimeUnit, so SECONDS waits far longer than MILLISECONDS,
     * and waitFor's boolean result is dropped.
     */
    public static void waitForProcess(Process process, TimeUnit timeUnit) throws InterruptedException { process.waitFor(3000, timeUnit); }
}
