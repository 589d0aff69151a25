package com.pelletec.effectscameratakespictures.util;

/**
 * Callback declares no methods; the field stays null until assigned.
 */
public abstract class CallbackHolder {
    // 回调接口
    public interface Callback {
    }

    // 回调对象
    public Callback callback;
}
