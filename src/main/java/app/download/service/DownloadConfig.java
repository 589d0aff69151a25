/*
 * Contract for finding download tasks by id or Context, toggling an enabled flag and querying
 * status.
 */
package app.download.service;

import android.content.Context;

public interface DownloadConfig {
    void reset();

    DownloadTask findTask(long id);

    void setEnabled(boolean value);

    boolean hasStatus(int status);

    DownloadTask getTaskForContext(Context context);

    boolean isEnabled();

    long getLastModified();
}
