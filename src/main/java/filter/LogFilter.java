package filter;

/**
 * An appender's message filter. DEFAULT lets every message through.
 */
public class LogFilter {
    public static final LogFilter DEFAULT = new LogFilter();
}
