/*
 * Static one-line wrappers over platform and JDK calls: two slash-separated date patterns,
 * clearing a decode option's output config, seeking a MediaPlayer to the sync frame at or before a
 * position, releasing an audio focus request and deleting a path.
 */
package app.helpers;

import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.format.DateTimeFormatter;

public final class AudioUtils {
    public static DateTimeFormatter slashDateTimeFormatter() { return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"); }
    public static void clearOutConfig(BitmapFactory.Options options) { options.outConfig = null; }
    public static void seekToPrevious(MediaPlayer mediaPlayer, long positionMillis) { mediaPlayer.seekTo(positionMillis, MediaPlayer.SEEK_PREVIOUS_SYNC); }
    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) { audioManager.abandonAudioFocusRequest(audioFocusRequest); }
    /**
     * Files.deleteIfExists returns false instead of throwing when the path is absent, and that
     * result is dropped here.
     */
    public static void deleteFileIfExists(Path filePath) throws IOException { Files.deleteIfExists(filePath); }
    public static DateTimeFormatter slashDateFormatter() { return DateTimeFormatter.ofPattern("yyyy/MM/dd"); }
}
