/*
 * Forces Preloader class initialization on load and declares a no-argument completion callback.
 */
package app.config;

import app.core.Preloader;

public abstract class Listeners {
    static {
        // 确保 Preloader 已完成类初始化
        Object o = Preloader.INSTANCE;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
