/*
 * Holds a volatile static instance slot and a Handler that starts as null.
 */
package app.download.service;

import android.os.Handler;

public final class HandlerSingleton {
    public static volatile HandlerSingleton instance;
    public Handler handler = null;
}
