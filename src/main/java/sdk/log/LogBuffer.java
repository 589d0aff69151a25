/*
 * Holds pending log lines in a concurrent queue with a running character count, and copies them to
 * a writer in fixed-size chunks through a caller-supplied char array.
 */
package sdk.log;

import java.io.FileWriter;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class LogBuffer implements Iterable<String> {
   public ConcurrentLinkedQueue<String> lines = null;
   /**
    * Total characters of the queued lines; callers update it together with lines, since this class
    * sets it only in its constructor.
    */
   public AtomicInteger size = null;

   public LogBuffer() {
      this.lines = new ConcurrentLinkedQueue<>();
      this.size = new AtomicInteger(0);
   }

   @Override
   public final Iterator<String> iterator() {
      return this.lines.iterator();
   }

   /**
    * Packs lines back to back into chars and writes the whole array each time it fills, splitting
    * a line across writes when needed. For example, with a 4-char array and lines abc and de, it
    * writes abcd and then the leftover e. Write errors are ignored, the queue is left for the
    * caller to clear, and a null writer or empty array writes nothing.
    */
   public final void flushTo(FileWriter writer, char[] chars) {
      if (writer != null && chars != null && chars.length != 0) {
         int capacity = chars.length;
         Iterator<String> iterator = this.iterator();
         int remaining = capacity;
         int offset = 0;

         while (iterator.hasNext()) {
            String line = iterator.next();
            int left = line.length();
            int start = 0;
            while (left > 0) {
               int count;
               if (remaining > left) {
                  count = left;
               } else {
                  count = remaining;
               }

               int end = start + count;
               line.getChars(start, end, chars, offset);
               remaining -= count;
               offset += count;
               left -= count;
               // Buffer full: write it out and start over.
               if (remaining == 0) {
                  try {
                     writer.write(chars, 0, capacity);
                  } catch (Exception e) {
                  }

                  remaining = capacity;
                  offset = 0;
               }
               start = end;
            }
         }

         if (offset > 0) {
            try {
               writer.write(chars, 0, offset);
            } catch (Exception e) {
            }
         }

         try {
            writer.flush();
         } catch (Exception e) {
         }
      }

   }
}
