/*
 * Static string, layout and list helpers with no shared state; joinStrings builds the locale tag
 * that AppUtils.setAppLanguage stores.
 */
package app.support;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.videoeditor.ai.common.utils.SmartLog;

import java.io.IOException;
import java.util.List;

public final class TextHelper {

    /**
     * A null exception message is appended as "null".
     */
    public static void logIOException(IOException e, StringBuilder sb, String tag) {
        String errorMessage = e.getMessage();

        sb.append(errorMessage);
        String message = sb.toString();

        SmartLog.e(tag, message);
    }

    /**
     * Sets the id on the view as a side effect. The returned params are not attached to the view,
     * so the caller must pass them to addView or setLayoutParams.
     */
    public static LinearLayout.LayoutParams createLayoutParams(TextView view, int id, int width, int height) {
        view.setId(id);

        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * offset is added to the size, so it must be negative: -1 gives the last element and -size the
     * first, while 0 or anything below -size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int offset) {
        int size = list.size();
        int index = size + offset;
        return list.get(index);
    }

    /**
     * Uses the runtime class, so an Integer argument gives "java.lang.Integer" followed by suffix.
     */
    public static String concatClassName(Number number, String suffix) {
        String className = number.getClass().getName();
        return className.concat(suffix);
    }

    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix)
                .append(value)
                .toString();
    }

    public static String concatStrings3(String a, String b, String c) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .toString();
    }

    public static String concatMixed(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }

    public static String concatWithInt(String a, String b, String c, int d) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * String concatenation turns null parts into "null", unlike the StringBuilder(String) helpers,
     * which throw on a null first argument.
     */
    public static String joinStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Any other state returns the four-letter string "null", not a null reference.
     */
    public static String stateName(int state) {
        String result;
        if (state == 1) {
            result = "INITIALIZE";
        } else if (state == 2) {
            result = "SWITCH_TO_SOURCE_SERVICE";
        } else if (state == 3) {
            result = "DECODE_DATA";
        } else {
            result = "null";
        }
        return result;
    }
}
