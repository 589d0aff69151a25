/*
 * Pairs a file with used and total byte counts, and prints them as [path : used / total].
 */
package sdk.log;

import java.io.File;

public final class LogFileInfo {
   public File file;
   public long usedBytes;
   public long totalBytes;


   @Override
   public final String toString() {
      return String.format("[%s : %d / %d]", this.file.getAbsolutePath(), this.usedBytes, this.totalBytes);
   }
}
