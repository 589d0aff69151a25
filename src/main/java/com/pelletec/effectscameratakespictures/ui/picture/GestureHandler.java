/*
 * Abstract set of touch callbacks for down, move, up, reset, cancel, a transform carrying a rate,
 * a quaternion value and a point, and the end of that transform. It also has public fields for a
 * pointer id, state, mode, last event time and five two-entry point arrays. Nothing in this class
 * reads or writes those fields except the constructor.
 */
package com.pelletec.effectscameratakespictures.ui.picture;

import android.view.ViewConfiguration;

public abstract class GestureHandler {

    public final boolean enabled = true;
    public final boolean active = true;
    public int pointerId;
    public int state;
    public int mode;
    public boolean trackingEnabled = true;
    public long lastEventTime;
    /**
     * The five point arrays are final and hold two entries each, so callers overwrite entries in
     * place rather than swapping arrays.
     */
    public final float[] downPoint = new float[2];
    public final float[] lastPoint = new float[2];
    public final float[] currentPoint = new float[2];
    public final float[] startPoint = new float[2];
    public final float[] deltaPoint = new float[2];
    /**
     * Read once from ViewConfiguration when the class loads and shared by every handler.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    /**
     * The property argument is ignored; trackingEnabled is already true from its initializer.
     */
    public GestureHandler(int property) {
        trackingEnabled = true;
    }

    abstract public void onDown();

    abstract public void onMove(float x, float y, boolean moved);

    abstract public void onUp(float x, float y);

    abstract public void onReset();

    abstract public void onCancel();

    abstract public void onTransform(float rate, float quaternion, float x, float y);

    abstract public void onTransformEnd();

}
