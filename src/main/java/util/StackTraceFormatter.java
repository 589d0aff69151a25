package util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A throwable's full stack trace, causes included, as text; "" for null.
 */
public final class StackTraceFormatter {
    public static String format(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
