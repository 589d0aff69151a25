/*
 * Joins segments into a relative path (an empty first element makes {"a","b"} become a/b),
 * requests a network for a callback, and walks a file tree with the given options and depth limit.
 */
package app.helpers;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public final class NetworkUtils {
    public static Path joinPath(String[] segments) { return Paths.get("", segments); }
    /**
     * Because of the 5000 ms timeout, the callback's onUnavailable runs if no matching network
     * appears in time.
     */
    public static void requestNetworkWithTimeout(ConnectivityManager connectivityManager, NetworkRequest request, ConnectivityManager.NetworkCallback networkCallback) { connectivityManager.requestNetwork(request, networkCallback, 5000); }
    public static void walkFileTree(Path startDir, Set<FileVisitOption> options, int maxDepth, FileVisitor<? super Path> visitor) throws IOException { Files.walkFileTree(startDir, options, maxDepth, visitor); }
}
