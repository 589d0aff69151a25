/*
 * Mutable holder for a touch's down and last coordinates, a distance and a moved flag.
 */
package com.pelletec.effectscameratakespictures.ui.picture;

//触摸状态
public final class TouchState {
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    public float distance;
    public boolean moved = false;
}
