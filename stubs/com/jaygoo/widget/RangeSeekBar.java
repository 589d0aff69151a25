// Stand-in for jaygoo RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, JitPack only): RangeSeekBar in its single
// thumb form. It holds a value in 0..100, draws a track, the filled part up to the value and a thumb, follows the
// finger and reports each value to its OnRangeChangedListener (rightValue is the range's end).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private static final float MIN_VALUE = 0f;
    private static final float MAX_VALUE = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackWidth;

    private float leftValue = MIN_VALUE;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = dp(10);
        trackWidth = dp(2);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(trackWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        thumbStrokePaint.setColor(Color.GRAY);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(dp(1));
    }

    /** Sets the value (kept within 0..100) and reports it, not from the user. */
    public void setProgress(float value) {
        leftValue = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, MAX_VALUE, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** The thumb runs from bottom (0) to top (100) when true, from left to right otherwise. */
    protected boolean isVertical() {
        return false;
    }

    private float trackLength() {
        return isVertical()
                ? getHeight() - getPaddingTop() - getPaddingBottom() - 2 * thumbRadius
                : getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
    }

    /** Where on the track (x, or y when vertical) the value [value] lies. */
    private float positionOf(float value) {
        float fraction = (value - MIN_VALUE) / (MAX_VALUE - MIN_VALUE);
        return isVertical()
                ? getHeight() - getPaddingBottom() - thumbRadius - fraction * trackLength()
                : getPaddingLeft() + thumbRadius + fraction * trackLength();
    }

    private float valueAt(MotionEvent event) {
        float length = trackLength();
        if (length <= 0) {
            return leftValue;
        }
        float fraction = isVertical()
                ? (getHeight() - getPaddingBottom() - thumbRadius - event.getY()) / length
                : (event.getX() - getPaddingLeft() - thumbRadius) / length;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return MIN_VALUE + fraction * (MAX_VALUE - MIN_VALUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = (int) Math.ceil(2 * thumbRadius);
        int length = (int) dp(200);
        int wantedWidth = isVertical() ? thickness + getPaddingLeft() + getPaddingRight() : length;
        int wantedHeight = isVertical() ? length : thickness + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = positionOf(MIN_VALUE);
        float end = positionOf(MAX_VALUE);
        float thumb = positionOf(leftValue);
        if (isVertical()) {
            float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
            canvas.drawLine(x, start, x, end, trackPaint);
            canvas.drawLine(x, start, x, thumb, progressPaint);
            canvas.drawCircle(x, thumb, thumbRadius - dp(1), thumbPaint);
            canvas.drawCircle(x, thumb, thumbRadius - dp(1), thumbStrokePaint);
        } else {
            float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            canvas.drawLine(start, y, end, y, trackPaint);
            canvas.drawLine(start, y, thumb, y, progressPaint);
            canvas.drawCircle(thumb, y, thumbRadius - dp(1), thumbPaint);
            canvas.drawCircle(thumb, y, thumbRadius - dp(1), thumbStrokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                track(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                track(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                track(event);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void track(MotionEvent event) {
        leftValue = valueAt(event);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, MAX_VALUE, true);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
