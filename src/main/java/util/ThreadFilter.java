package util;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Names (and name prefixes) of the runtime's own threads, left out of a crash's thread stacks.
 */
public final class ThreadFilter {
    public static final HashSet<String> IGNORED_THREAD_NAMES = new HashSet<>(Arrays.asList(
            "FinalizerDaemon", "FinalizerWatchdogDaemon", "HeapTaskDaemon", "ReferenceQueueDaemon",
            "Signal Catcher", "Jit thread pool", "Binder:", "Profile Saver"));
}
