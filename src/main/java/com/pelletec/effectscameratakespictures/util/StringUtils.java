package com.pelletec.effectscameratakespictures.util;

import api.HttpConfig;

import java.net.URI;

/**
 * Emptiness checks, null counting as empty; and the parts of the app's server address.
 */
public final class StringUtils {

    /**
     * Scheme, host and port of the app's server (the one setting, api.HttpConfig.baseUrl), read when this
     * class is loaded.
     */
    public static final String http = URI.create(HttpConfig.getBaseUrl()).getScheme();
    public static final String api = URI.create(HttpConfig.getBaseUrl()).getHost();
    public static final int port = portOf(URI.create(HttpConfig.getBaseUrl()));
    /** The app's server address itself (api.HttpConfig.baseUrl). */
    public static final String API_DOMAIN = HttpConfig.getBaseUrl();

    private static int portOf(URI uri) {
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        return "https".equals(uri.getScheme()) ? 443 : 80;
    }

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
