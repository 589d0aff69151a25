// Stand-in for the sticker view library's (com.xiaopo.flying.sticker, not served) StickerView: a
// FrameLayout (its children, e.g. the photo, are the background) that draws stickers over its children;
// one finger moves the touched sticker, two fingers scale and turn it, the corner icons run their events;
// layer order, mirror, copy and delete act on the chosen ("handing") sticker; save() writes what it shows
// (without the frame and icons) as a JPEG.
package com.xiaopo.flying.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickerView extends FrameLayout {

    /** What the chosen sticker reports to the screen. */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerOtherClicked();

        void onStickerScaleFinishEd(Sticker sticker);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    private static final int MODE_ICON = 3;
    private static final int CLICK_SLOP = 8;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Sticker> unplaced = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private Sticker handingSticker;
    private BitmapStickerIcon currentIcon;
    private boolean locked;
    private boolean constrained;
    private boolean drawingControls = true;
    private OnStickerOperationListener onStickerOperationListener;
    private int currentMode = MODE_NONE;
    private float downX;
    private float downY;
    private float oldDistance;
    private float oldRotation;
    private float[] midPoint = new float[2];

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public List<BitmapStickerIcon> getIcons() {
        return icons;
    }

    public boolean isLocked() {
        return locked;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public boolean isConstrained() {
        return constrained;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
        return this;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public Sticker getHandingSticker() {
        return handingSticker;
    }

    /** Chooses [sticker] (null: none, so no frame or icons are drawn). */
    public void setHandingSticker(Sticker sticker) {
        this.handingSticker = sticker;
        invalidate();
    }

    public List<Sticker> getStickers() {
        return Collections.unmodifiableList(stickers);
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /**
     * Adds a sticker on top and chooses it. A sticker with an all-zero matrix (none given) is scaled to
     * at most half the view and centred (once the view has its size, if it has none yet).
     */
    public StickerView addSticker(Sticker sticker) {
        float[] values = sticker.getMatriValue();
        boolean placed = false;
        for (int i = 0; i < 6; i++) {
            if (i != Matrix.MSCALE_X && i != Matrix.MSCALE_Y && values[i] != 0f) {
                placed = true;
            }
        }
        if (!placed && values[Matrix.MSCALE_X] == 1f && values[Matrix.MSCALE_Y] == 1f) {
            float viewWidth = getWidth() > 0 ? getWidth() : getMeasuredWidth();
            float viewHeight = getHeight() > 0 ? getHeight() : getMeasuredHeight();
            if (viewWidth > 0 && viewHeight > 0) {
                centre(sticker, viewWidth, viewHeight);
            } else {
                unplaced.add(sticker);
            }
        }
        stickers.add(sticker);
        handingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    /** Scales [sticker] to at most half the view and centres it. */
    private void centre(Sticker sticker, float viewWidth, float viewHeight) {
        float scale = Math.min(1f, Math.min(viewWidth / 2f / sticker.getWidth(), viewHeight / 2f / sticker.getHeight()));
        sticker.getMatrix().reset();
        sticker.getMatrix().postScale(scale, scale);
        sticker.getMatrix().postTranslate((viewWidth - sticker.getWidth() * scale) / 2f,
            (viewHeight - sticker.getHeight() * scale) / 2f);
    }

    /** Places the stickers added before the view had its size. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (Sticker sticker : unplaced) {
                centre(sticker, w, h);
            }
            unplaced.clear();
        }
    }

    public boolean remove(Sticker sticker) {
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        if (handingSticker == sticker) {
            handingSticker = null;
        }
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        return remove(handingSticker);
    }

    /** Mirrors the chosen sticker left to right. */
    public void mirrorImage() {
        if (handingSticker == null) {
            return;
        }
        handingSticker.setFlippedHorizontally(!handingSticker.isFlippedHorizontally());
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(handingSticker);
        }
        invalidate();
    }

    /** Adds a copy of the chosen sticker, a little down and right of it, and chooses the copy. */
    public void copyStickerView() {
        if (!(handingSticker instanceof DrawableSticker)) {
            return;
        }
        DrawableSticker copy = ((DrawableSticker) handingSticker).copy();
        copy.getMatrix().postTranslate(30f, 30f);
        addSticker(copy);
    }

    /** Moves the chosen sticker one layer up. */
    public void upLayer() {
        moveHandingTo(stickers.indexOf(handingSticker) + 1);
    }

    /** Moves the chosen sticker one layer down. */
    public void nextLayer() {
        moveHandingTo(stickers.indexOf(handingSticker) - 1);
    }

    public void stickerTop() {
        moveHandingTo(stickers.size() - 1);
    }

    public void stickerBottom() {
        moveHandingTo(0);
    }

    private void moveHandingTo(int index) {
        if (handingSticker == null || index < 0 || index >= stickers.size()) {
            return;
        }
        stickers.remove(handingSticker);
        stickers.add(index, handingSticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (drawingControls && handingSticker != null && !locked) {
            float[] c = handingSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            for (BitmapStickerIcon icon : icons) {
                int p = icon.getPosition();
                icon.draw(canvas, c[2 * p], c[2 * p + 1]);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            return super.onInterceptTouchEvent(ev);
        }
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN
            && (findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handingSticker != null && event.getPointerCount() >= 2) {
                    oldDistance = distance(event);
                    oldRotation = rotation(event);
                    midPoint = new float[]{(event.getX(0) + event.getX(1)) / 2f, (event.getY(0) + event.getY(1)) / 2f};
                    downMatrix.set(handingSticker.getMatrix());
                    currentMode = MODE_ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (currentMode == MODE_ZOOM_WITH_TWO_FINGER && handingSticker != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handingSticker);
                }
                currentMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            default:
                break;
        }
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        currentMode = MODE_DRAG;
        downX = event.getX();
        downY = event.getY();
        midPoint = handingSticker != null ? handingSticker.getMappedCenter() : new float[]{downX, downY};
        oldDistance = (float) Math.hypot(downX - midPoint[0], downY - midPoint[1]);
        oldRotation = (float) Math.toDegrees(Math.atan2(downY - midPoint[1], downX - midPoint[0]));
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            currentMode = MODE_ICON;
            currentIcon.onActionDown(this, event);
        } else {
            handingSticker = findSticker(downX, downY);
        }
        if (handingSticker != null) {
            downMatrix.set(handingSticker.getMatrix());
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTouchedDown(handingSticker);
            }
        }
        invalidate();
        return currentIcon != null || handingSticker != null;
    }

    private void onTouchUp(MotionEvent event) {
        boolean click = Math.abs(event.getX() - downX) < CLICK_SLOP && Math.abs(event.getY() - downY) < CLICK_SLOP;
        if (currentMode == MODE_ICON && currentIcon != null) {
            currentIcon.onActionUp(this, event);
        } else if (currentMode == MODE_DRAG && handingSticker != null && onStickerOperationListener != null) {
            if (click) {
                onStickerOperationListener.onStickerClicked(handingSticker);
            } else {
                onStickerOperationListener.onStickerDragFinished(handingSticker);
            }
        }
        if (handingSticker == null && click && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerOtherClicked();
        }
        currentMode = MODE_NONE;
        currentIcon = null;
        invalidate();
    }

    private void handleMove(MotionEvent event) {
        if (handingSticker == null) {
            return;
        }
        switch (currentMode) {
            case MODE_DRAG:
                handingSticker.getMatrix().set(downMatrix);
                handingSticker.getMatrix().postTranslate(event.getX() - downX, event.getY() - downY);
                if (constrained) {
                    constrainSticker(handingSticker);
                }
                break;
            case MODE_ZOOM_WITH_TWO_FINGER:
                if (event.getPointerCount() >= 2 && oldDistance > 0) {
                    float scale = distance(event) / oldDistance;
                    handingSticker.getMatrix().set(downMatrix);
                    handingSticker.getMatrix().postScale(scale, scale, midPoint[0], midPoint[1]);
                    handingSticker.getMatrix().postRotate(rotation(event) - oldRotation, midPoint[0], midPoint[1]);
                }
                break;
            case MODE_ICON:
                if (currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    /** Scales and turns the chosen sticker about its centre so that its corner follows the finger. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handingSticker == null || oldDistance <= 0) {
            return;
        }
        float newDistance = (float) Math.hypot(event.getX() - midPoint[0], event.getY() - midPoint[1]);
        float newRotation = (float) Math.toDegrees(Math.atan2(event.getY() - midPoint[1], event.getX() - midPoint[0]));
        handingSticker.getMatrix().set(downMatrix);
        handingSticker.getMatrix().postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint[0], midPoint[1]);
        handingSticker.getMatrix().postRotate(newRotation - oldRotation, midPoint[0], midPoint[1]);
        invalidate();
    }

    /** Keeps the sticker's centre inside the view. */
    private void constrainSticker(Sticker sticker) {
        float[] center = sticker.getMappedCenter();
        float dx = 0;
        float dy = 0;
        if (center[0] < 0) dx = -center[0];
        if (center[0] > getWidth()) dx = getWidth() - center[0];
        if (center[1] < 0) dy = -center[1];
        if (center[1] > getHeight()) dy = getHeight() - center[1];
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (handingSticker == null) {
            return null;
        }
        for (BitmapStickerIcon icon : icons) {
            if (icon.isHit(x, y)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float rotation(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }

    /** Draws what the view shows, without the frame and icons, into a bitmap of the view's size. */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        drawingControls = false;
        try {
            draw(new Canvas(bitmap));
        } finally {
            drawingControls = true;
        }
        return bitmap;
    }

    /** Writes what the view shows to [file] as a JPEG and returns the file. */
    public File save(File file, Activity activity) {
        Bitmap bitmap = createBitmap();
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
        return file;
    }
}
