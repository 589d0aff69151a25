/*
 * Implements an SLF4J logger on top of android.util.Log, using the logger name as the Android tag
 * for both level checks and output. Each SLF4J level maps to an Android priority, with trace going
 * to VERBOSE, and each call asks Log.isLoggable before doing any work. Plain messages go through
 * logIfLoggable. Format-and-arguments calls go through formatAndLog, which fills "{}" placeholders
 * itself. Both then print through printLog, which appends any throwable's stack trace. Markers are
 * not handled here because the base class ignores them.
 */
package app.logging;

import android.util.Log;

import java.util.HashMap;

import config.ApiConfig;

import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.FormattingTuple;

public final class AndroidLogger extends MarkerIgnoringBase {
    private static final long serialVersionUID = -1227274521521287937L;

    /**
     * The name is stored as the tag; AndroidLoggerFactory passes it already abbreviated to at most
     * 23 characters.
     */
    public AndroidLogger(String name) {
        this.name = name;
    }

    public final boolean isLoggable(int priority) {
        return Log.isLoggable(name, priority);
    }

    /**
     * Prints unconditionally, so callers must check isLoggable first. A non-null throwable adds a
     * newline and its stack trace to the message.
     */
    public final void printLog(int priority, String msg, Throwable tr) {
        if (tr != null) {
            msg += "\n" + Log.getStackTraceString(tr);
        }
        Log.println(priority, name, msg);
    }

    /**
     * priorityStr is printed as the message text.
     */
    public final void logIfLoggable(int priority, String priorityStr, Throwable tr) {
        if (isLoggable(priority)) {
            printLog(priority, priorityStr, tr);
        }
    }

    @Override
    public final boolean isDebugEnabled() {
        return isLoggable(Log.DEBUG);
    }

    @Override
    public final void debug(String msg) {
        logIfLoggable(Log.DEBUG, msg, null);
    }

    @Override
    public final void debug(String format, Object arg) {
        formatAndLog(Log.DEBUG, format, arg);
    }

    @Override
    public final void debug(String format, Object arg1, Object arg2) {
        formatAndLog(Log.DEBUG, format, arg1, arg2);
    }

    @Override
    public final void debug(String format, Object... arguments) {
        formatAndLog(Log.DEBUG, format, arguments);
    }

    @Override
    public final void debug(String msg, Throwable t) {
        logIfLoggable(Log.DEBUG, msg, t);
    }

    @Override
    public final boolean isInfoEnabled() {
        return isLoggable(Log.INFO);
    }

    @Override
    public final void info(String msg) {
        logIfLoggable(Log.INFO, msg, null);
    }

    @Override
    public final void info(String format, Object arg) {
        formatAndLog(Log.INFO, format, arg);
    }

    @Override
    public final void info(String format, Object arg1, Object arg2) {
        formatAndLog(Log.INFO, format, arg1, arg2);
    }

    @Override
    public final void info(String msg, Object... arguments) {
        formatAndLog(Log.INFO, msg, arguments);
    }

    @Override
    public final void info(String msg, Throwable t) {
        logIfLoggable(Log.INFO, msg, t);
    }

    @Override
    public final boolean isWarnEnabled() {
        return isLoggable(Log.WARN);
    }

    @Override
    public final void warn(String msg) {
        logIfLoggable(Log.WARN, msg, null);
    }

    @Override
    public final void warn(String format, Object arg) {
        formatAndLog(Log.WARN, format, arg);
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
        formatAndLog(Log.WARN, format, arg1, arg2);
    }

    @Override
    public final void warn(String msg, Throwable tr) {
        logIfLoggable(Log.WARN, msg, tr);
    }

    @Override
    public final void warn(String format, Object... argArray) {
        formatAndLog(Log.WARN, format, argArray);
    }

    @Override
    public final boolean isErrorEnabled() {
        return isLoggable(Log.ERROR);
    }

    @Override
    public final void error(String msg) {
        logIfLoggable(Log.ERROR, msg, null);
    }

    @Override
    public final void error(String format, Object arg) {
        formatAndLog(Log.ERROR, format, arg);
    }

    @Override
    public final void error(String format, Object arg1, Object arg2) {
        formatAndLog(Log.ERROR, format, arg1, arg2);
    }

    @Override
    public final void error(String msg, Throwable tr) {
        logIfLoggable(Log.ERROR, msg, tr);
    }

    @Override
    public final void error(String format, Object... argArray) {
        formatAndLog(Log.ERROR, format, argArray);
    }

    @Override
    public final boolean isTraceEnabled() {
        return isLoggable(Log.VERBOSE);
    }

    @Override
    public final void trace(String msg) {
        logIfLoggable(Log.VERBOSE, msg, null);
    }

    @Override
    public final void trace(String format, Object arg1) {
        formatAndLog(Log.VERBOSE, format, arg1);
    }

    @Override
    public final void trace(String format, Object arg1, Object arg2) {
        formatAndLog(Log.VERBOSE, format, arg1, arg2);
    }

    @Override
    public final void trace(String msg, Throwable tr) {
        logIfLoggable(Log.VERBOSE, msg, tr);
    }

    @Override
    public final void trace(String format, Object... argArray) {
        formatAndLog(Log.VERBOSE, format, argArray);
    }

    /**
     * Builds the message only when the priority is enabled, so disabled levels cost just the
     * isLoggable call. A Throwable in the last argument slot is split off and printed as a stack
     * trace instead of filling a placeholder. Example: format "a {} b {}" with arguments [1, 2,
     * ex] keeps [1, 2], fills both placeholders through ApiConfig.appendParameter, and appends the
     * trace of ex.
     */
    public final void formatAndLog(int priority, String format, Object... arguments) {
        if (isLoggable(priority)) {
            Object lastArgument;
            Throwable lastThrowable;
            if (arguments != null && arguments.length != 0
                    && (lastArgument = arguments[arguments.length - 1]) instanceof Throwable) {
                lastThrowable = (Throwable) lastArgument;
            } else {
                lastThrowable = null;
            }
            Object[] trimmedCopy;
            if (lastThrowable != null) {
                if (arguments == null || arguments.length == 0) {
                    throw new IllegalStateException("non-sensical empty or null argument array");
                }

                // Copies all but the last element so the throwable is not also consumed by a
                // placeholder.
                int lastElement = arguments.length - 1;
                trimmedCopy = new Object[lastElement];
                System.arraycopy(arguments, 0, trimmedCopy, 0, lastElement);
            } else {
                trimmedCopy = arguments;
            }
            FormattingTuple ft = null;
            // A null format skips substitution and passes a null message on to printLog.
            if (format == null) {
                ft = new FormattingTuple(null, trimmedCopy, lastThrowable);
            } else if (trimmedCopy != null) {
                StringBuilder sbuf = new StringBuilder(format.length() + 50);
                int i = 0;
                int i2 = 0;
                // Walks the format once: i counts the arguments used and i2 marks the first
                // character not yet copied. Each pass finds the next "{}" at or after i2 and
                // copies the text before it.
                while (i < trimmedCopy.length) {
                    int j = format.indexOf("{}", i2);
                    if (j == -1) {
                        // When placeholders run out before arguments, the surplus arguments are
                        // dropped. If the format had no placeholder at all, it is used unchanged.
                        if (i2 == 0) {
                            ft = new FormattingTuple(format, trimmedCopy, lastThrowable);
                        } else {
                            sbuf.append(format, i2, format.length());
                            ft = new FormattingTuple(sbuf.toString(), trimmedCopy, lastThrowable);
                        }
                        break;
                    }
                    if (j != 0 && format.charAt(j - 1) == '\\') {
                        // Only a single backslash escapes. With two, as in \\{}, the copy stops at
                        // j - 1 so one backslash is kept, and the argument is substituted.
                        if (j < 2 || format.charAt(j - 2) != '\\') {
                            // Escaped placeholder: emit a literal "{" and keep the argument for the next one
                            i--;
                            sbuf.append(format, i2, j - 1);
                            sbuf.append('{');
                            // j + 1 leaves the '}' in the uncopied text, so it is emitted with the
                            // next segment and the output shows {}.
                            i2 = j + 1;
                        } else {
                            sbuf.append(format, i2, j - 1);
                            ApiConfig.appendParameter(sbuf, trimmedCopy[i], new HashMap());
                            i2 = j + 2;
                        }
                    } else {
                        sbuf.append(format, i2, j);
                        ApiConfig.appendParameter(sbuf, trimmedCopy[i], new HashMap());
                        i2 = j + 2;
                    }

                    i++;
                }
                // Reached when all arguments were used; the rest of the format, including any
                // extra "{}" with no argument, is copied verbatim.
                if (ft == null) {
                    sbuf.append(format, i2, format.length());
                    ft = new FormattingTuple(sbuf.toString(), trimmedCopy, lastThrowable);
                }
            } else {
                // A null argument array leaves nothing to substitute, so the format is printed as
                // is, with no throwable.
                ft = new FormattingTuple(format, null, null);
            }
            printLog(priority, ft.getMessage(), ft.getThrowable());
        }
    }
}
