package com.pelletec.effectscameratakespictures.util;

/**
 * Emptiness checks, null counting as empty.
 */
public final class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(float[] values) {
        return values != null && values.length > 0;
    }
}
