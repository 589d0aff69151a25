/*
 * Runnable that passes its LogFlusher to LogFlusher.flush and sends any Exception thrown there to
 * MarketLauncher.logException.
 */
package app.market.launch;

public final class LogWriteTask implements Runnable {
    public final LogFlusher task;

    @Override
    public final void run() {
        try {
            LogFlusher.flush(this.task);
        }
        catch(Exception e) {
            MarketLauncher.logException(e);
        }
    }

    public LogWriteTask(LogFlusher task) {
        // The flusher is held in a final field and handed unchanged to LogFlusher.flush on each
        // run.
        this.task = task;
    }
}
