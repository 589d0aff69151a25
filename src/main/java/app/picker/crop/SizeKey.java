/*
 * Value key over width, height and quality. Equality needs all three to match and the exact class
 * SizeKey, so instances can key hash maps.
 */
package app.picker.crop;

public final class SizeKey {
    public final int width;
    public final int height;
    public final int quality;

    public SizeKey(int width, int height, int quality) {
        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || SizeKey.class != obj.getClass()) {
            return false;
        }

        SizeKey sizeKey = (SizeKey) obj;

        if (width != sizeKey.width) {
            return false;
        }

        if (height != sizeKey.height) {
            return false;
        }

        if (quality != sizeKey.quality) {
            return false;
        }

        return true;
    }

    /**
     * Standard 31-multiplier hash: (100, 200, 90) gives (100 * 31 + 200) * 31 + 90 = 102390.
     */
    @Override
    public final int hashCode() {
        int result = width;
        result = 31 * result + height;
        result = 31 * result + quality;

        return result;
    }
}
