/*
 * Assigns Configuration.colorMode and writes bytes to a path via Files.write, where an empty
 * options array means create, truncate and write.
 */
package app.helpers;

import android.content.res.Configuration;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class ConfigFileUtils {
    public static void setColorMode(Configuration config, int mode) { config.colorMode = mode; }
    public static void writeFile(Path filePath, byte[] content, OpenOption[] options) throws IOException { Files.write(filePath, content, options); }
}
