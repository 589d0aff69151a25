package app.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Reads a process's output stream line by line into a shared list until the stream ends.
 */
public final class StreamReaderThread extends Thread {
    private final InputStream stream;
    private final List<String> lines;

    public StreamReaderThread(InputStream stream, List<String> lines) {
        this.stream = stream;
        this.lines = lines;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException ignored) {
        }
    }
}
