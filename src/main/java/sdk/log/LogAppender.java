/*
 * Filters each record by the enabled flag and a level bit mask in dispatch, then hands it to the
 * subclass's write.
 */
package sdk.log;

import filter.LogFilter;

public abstract class LogAppender {
   public volatile int levelMask;
   public volatile boolean enabled;
   public LogFilter filter;

   public LogAppender() {
      this(0);
   }

   public LogAppender(int mask) {
      String path = LogConstants.logPath;
      // The default mask 60 admits info, warn, error and assert (4, 8, 16, 32) and rejects verbose
      // and debug.
      this.levelMask = 32 | 16 | 8 | 4;
      this.enabled = true;
      this.filter = LogFilter.DEFAULT;
      this.levelMask = 32 | 16 | 8 | 4;
      this.enabled = true;
      this.filter = LogFilter.DEFAULT;
   }

   public final void dispatch(int level, Thread thread, long timeMs, String tag, String msg, Throwable tr) {
      boolean accepted;
      // A level passes only if all of its bits are in the mask; for example 2 & 60 is 0, so debug
      // is dropped, while 16 & 60 is 16.
      if (this.enabled && level == (level & this.levelMask)) {
         accepted = true;
      } else {
         accepted = false;
      }

      if (accepted) {
         this.write(level, thread, timeMs, tag, msg, tr);
      }

   }

   public abstract void write(int level, Thread thread, long timeMs, String tag, String msg, Throwable tr);
}
