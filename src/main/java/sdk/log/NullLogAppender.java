/*
 * Appender whose write discards every record, shared through the single INSTANCE.
 */
package sdk.log;

public final class NullLogAppender extends LogAppender {
   public static final NullLogAppender INSTANCE = new NullLogAppender();

   @Override
   public final void write(int level, Thread thread, long timeMs, String tag, String msg, Throwable tr) {
   }
}
