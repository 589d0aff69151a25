// Stand-in for the sticker view library's (com.xiaopo.flying.sticker, not served) DrawableSticker: a
// Drawable drawn through the sticker's matrix, mirrored when flipped.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (isFlippedHorizontally()) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /** A new sticker of the same drawable, flip and matrix. */
    public DrawableSticker copy() {
        DrawableSticker copy = new DrawableSticker(drawable.getConstantState() != null
            ? drawable.getConstantState().newDrawable().mutate() : drawable);
        copy.setMatriValue(getMatriValue());
        copy.setFlippedHorizontally(isFlippedHorizontally());
        copy.setPhotoPath(getPhotoPath());
        copy.setPx(getPx());
        copy.setPy(getPy());
        return copy;
    }
}
