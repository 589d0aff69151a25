package app.download;

import com.ss.android.socialbase.downloader.b.b;

/**
 * Implements b.qp and declares no members of its own.
 */
public final class DownloadMd5Listener implements b.qp {
}
