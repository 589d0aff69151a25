package com.pelletec.effectscameratakespictures.util;

/**
 * Holds the one receiver of the camera's preview frames; the field stays null until assigned.
 */
public abstract class CallbackHolder {
    // 回调接口
    public interface Callback {
        /** One preview frame as NV21 bytes of the given size. */
        void onFrame(byte[] data, int width, int height);
    }

    // 回调对象
    public Callback callback;
}
