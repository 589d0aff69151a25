package app.download;

/**
 * Declares no members and holds nothing of its own.
 */
public final class DownloadUtilsHolder {
}
