/*
 * Immutable snapshot of a crop: crop and image rectangles, a scale factor and an aspect ratio; the
 * RectF references are kept as passed.
 */
package app.picker.crop;

import android.graphics.RectF;

public final class CropState {
    public final RectF cropRect;
    public final RectF imageRect;
    public final float scale;
    public final float aspectRatio;

    public CropState(
            RectF cropRect,
            RectF imageRect,
            float scale,
            float aspectRatio) {
        this.cropRect = cropRect;
        this.imageRect = imageRect;
        this.scale = scale;
        this.aspectRatio = aspectRatio;
    }
}
