package app.process;

/**
 * Ends a child process that is still running after three seconds.
 */
public final class ProcessWatcher extends Thread {
    private final Process process;

    public ProcessWatcher(Process process) {
        this.process = process;
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException ignored) {
        }
        if (process.isAlive()) {
            process.destroy();
        }
    }
}
