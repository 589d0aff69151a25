/*
 * Carries the parameters of a crop output: target width and height, compress format and quality,
 * and source and output paths. The two Uri fields are the only mutable ones and start null.
 */
package app.picker.crop;

import android.graphics.Bitmap;
import android.net.Uri;

public final class CropOptions {
    public final int width;
    public final int height;
    public final String outputPath;
    public final String sourcePath;
    public Uri sourceUri;
    public final Bitmap.CompressFormat format;
    public final int quality;
    public Uri outputUri;

    public CropOptions(
            int width,
            int height,
            Bitmap.CompressFormat format,
            int quality,
            String sourcePath,
            String outputPath,
            SizeKey sizeKey) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
    }
}
