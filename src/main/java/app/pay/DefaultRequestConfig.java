package app.pay;

import android.app.Activity;
import android.content.Context;

import java.util.Timer;

/**
 * Settings of a request, and the checks made before one: whether the context can still show a
 * result, and the device's system properties.
 */
public class DefaultRequestConfig {
    /** The timer of the last scheduled toast dismissal. */
    public static Timer timer;

    /**
     * An activity that is finishing or destroyed is no longer alive; any other context is.
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /**
     * The system property's value, or "" when it is unset or cannot be read.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            return (String) systemProperties.getMethod("get", String.class).invoke(null, key);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
