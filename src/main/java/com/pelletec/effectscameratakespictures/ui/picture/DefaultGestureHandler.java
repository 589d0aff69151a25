/*
 * Gesture handler whose seven callbacks all do nothing. It passes 0 to the GestureHandler
 * constructor, which ignores that argument, so an instance carries only the base class's default
 * field values.
 */
package com.pelletec.effectscameratakespictures.ui.picture;

public class DefaultGestureHandler extends GestureHandler {
    public DefaultGestureHandler() {
        super(0);
    }

    @Override
    public void onDown() {
    }

    @Override
    public void onMove(float x, float y, boolean moved) {
    }

    @Override
    public void onUp(float x, float y) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onTransform(float rate, float quaternion, float x, float y) {
    }

    @Override
    public void onTransformEnd() {
    }

}
