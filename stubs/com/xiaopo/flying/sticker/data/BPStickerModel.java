// Stand-in for the sticker view library's (com.xiaopo.flying.sticker, not served) data.BPStickerModel: a
// sticker as stored in a template or picked from a list: its picture (path or URL), its type, its
// anchor, its flip and the nine values of its placing matrix.
package com.xiaopo.flying.sticker.data;

import java.util.Arrays;
import java.util.Objects;

public class BPStickerModel {
    private String photoPath;
    private int type;
    private float px;
    private float py;
    private boolean flippedHorizontally;
    private float[] points;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getPx() {
        return px;
    }

    public void setPx(float px) {
        this.px = px;
    }

    public float getPy() {
        return py;
    }

    public void setPy(float py) {
        this.py = py;
    }

    public boolean getFlippedHorizontally() {
        return flippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    public float[] getPoints() {
        return points;
    }

    public void setPoints(float[] points) {
        this.points = points;
    }

    /** Equal when all fields are (a template's stickers compare by value). */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BPStickerModel)) return false;
        BPStickerModel other = (BPStickerModel) o;
        return type == other.type && Float.compare(px, other.px) == 0 && Float.compare(py, other.py) == 0
            && flippedHorizontally == other.flippedHorizontally && Objects.equals(photoPath, other.photoPath)
            && Arrays.equals(points, other.points);
    }

    @Override
    public int hashCode() {
        return Objects.hash(photoPath, type, px, py, flippedHorizontally) * 31 + Arrays.hashCode(points);
    }
}
