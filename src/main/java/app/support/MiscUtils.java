/*
 * Static helpers for string building, hashing, logging, TextView styling and file checks, plus a
 * MediaInterceptorFactory whose createInterceptors returns a new DefaultMediaInterceptor in a
 * one-element array on every call. The helpers that take a StringBuilder append to the caller's
 * builder and return its whole contents.
 */
package app.support;

import android.graphics.Color;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import com.bytedance.msdk.b.nr.qp;
import com.huawei.hms.videoeditor.ai.common.utils.SmartLog;

import java.io.File;

import config.SparseConfiguration;

import interceptors.MediaInterceptor;
import interceptors.MediaInterceptorFactory;

import media.DefaultMediaInterceptor;

public final class MiscUtils implements MediaInterceptorFactory {

    @Override
    public MediaInterceptor[] createInterceptors() {
        final DefaultMediaInterceptor interceptor = new DefaultMediaInterceptor();
        return new MediaInterceptor[]{interceptor};
    }

    public static String appendLongAndString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Int arithmetic wraps on overflow. For key "a" (hashCode 97), multiplier 31 and base 17 the
     * result is (97 + 31) * 17 = 2176; a null key throws NullPointerException.
     */
    public static int hashMix(String key, int multiplier, int hashBase) {
        int hash = key.hashCode() + multiplier;
        return hash * hashBase;
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it; only logMessage is
     * logged.
     */
    public static RemoteException logAndCreateRemoteException(String tag, String logMessage, String remoteMessage) {
        SmartLog.e(tag, logMessage);
        return new RemoteException(remoteMessage);
    }

    public static String concatWithLong(String prefix, long value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Integer.toHexString prints the unsigned value in lowercase without padding: 255 gives "ff"
     * and -1 gives "ffffffff".
     */
    public static String appendHex(int value, StringBuilder sb) {
        String hex = Integer.toHexString(value);
        sb.append(hex);
        return sb.toString();
    }

    /**
     * The File is appended through its toString, which is its path as given rather than an
     * absolute path.
     */
    public static String concatFile(String prefix, File file) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(file);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException otherwise. Because ellipsize and max lines are set first, they stay
     * applied when the color fails. unit is a TypedValue unit such as COMPLEX_UNIT_SP.
     */
    public static void styleTextView(TextView textView,
        TextUtils.TruncateAt ellipsize,
        int maxLines,
        String colorHex,
        int unit,
        float textSize) {

        textView.setEllipsize(ellipsize);
        textView.setMaxLines(maxLines);

        int color = Color.parseColor(colorHex);
        textView.setTextColor(color);

        textView.setTextSize(unit, textSize);
    }

    public static void appendAndLog(StringBuilder sb, String text, String tag) {
        sb.append(text);
        String message = sb.toString();
        qp.b(tag, message);
    }

    public static SparseConfiguration.Builder createFromArray(SparseArray array) {
        final SparseConfiguration configuration = new SparseConfiguration(array);
        final SparseConfiguration.Builder builder = configuration.toBuilder();
        return builder;
    }

    /**
     * A relative path is resolved against the process working directory; a null path throws
     * NullPointerException from the File constructor.
     */
    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }
}
