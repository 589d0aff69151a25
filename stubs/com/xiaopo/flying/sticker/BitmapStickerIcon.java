// Stand-in for the sticker view library's (com.xiaopo.flying.sticker, not served) BitmapStickerIcon: a
// control drawn at one corner of the chosen sticker (0 left-top, 1 right-top, 2 left-bottom,
// 3 right-bottom); a touch on it runs its icon event.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {

    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTOM = 3;
    public static final float DEFAULT_ICON_RADIUS = 30f;

    private final int position;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;
    private float iconRadius = DEFAULT_ICON_RADIUS;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.position = gravity;
    }

    public int getPosition() {
        return position;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getIconRadius() {
        return iconRadius;
    }

    /** Puts the icon's centre at (x, y) and draws it there. */
    public void draw(Canvas canvas, float x, float y) {
        this.x = x;
        this.y = y;
        matrix.reset();
        matrix.postScale(2 * iconRadius / getWidth(), 2 * iconRadius / getHeight());
        matrix.postTranslate(x - iconRadius, y - iconRadius);
        draw(canvas);
    }

    /** Whether (px, py) is on the icon as last drawn. */
    public boolean isHit(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= iconRadius * iconRadius;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
