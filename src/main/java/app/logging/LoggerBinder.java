/*
 * Holds one shared AndroidLoggerFactory and exposes the factory's class name and a version string
 * as constants.
 */
package app.logging;

public final class LoggerBinder {
    public static final LoggerBinder INSTANCE = new LoggerBinder();

    public static final String VERSION = "1.6.99";
    public static final String LOGGER_FACTORY_CLASS = AndroidLoggerFactory.class.getName();
    public final AndroidLoggerFactory loggerFactory = new AndroidLoggerFactory();
}
