/*
 * Lazily created singleton holding a floating VideoWindowPlayerGroup and a cached WindowManager.
 * getWindowManager fetches the window service once and keeps it in a static field. release tears
 * the player down and clears both statics, so the next getInstance builds a fresh holder.
 */
package app.player;

import android.content.Context;
import android.view.WindowManager;

import com.video.player.lib.view.VideoWindowPlayerGroup;

import app.core.AppContextHolder;

public final class WindowPlayerHolder {

    public static volatile WindowPlayerHolder instance;

    public VideoWindowPlayerGroup playerGroup;
    public static WindowManager windowManager;

    public static WindowPlayerHolder getInstance() {
        if (instance == null) {
            synchronized (WindowPlayerHolder.class) {
                if (instance == null) {
                    instance = new WindowPlayerHolder();
                }
            }
        }
        return instance;
    }

    public static WindowManager getWindowManager(Context context) {
        // Cached on the first call; later calls ignore their context and return the cached
        // manager.
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(
                    Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * Order matters: children are removed and OooO0o0 is cleared first, the manager is fetched if
     * missing, and only then is the group detached from the window.
     */
    public final void release() {
        if (playerGroup != null) {
            playerGroup.removeAllViews();
            playerGroup.OooO0o0 = null;
        }
        // When an earlier release has cleared windowManager, the application context from
        // AppContextHolder is used to fetch it again.
        if (windowManager == null) {
            Context ctx = AppContextHolder.context;
            windowManager = getWindowManager(ctx);
        }

        if (playerGroup != null && windowManager != null) {
            // detach the floating player from the window
            windowManager.removeViewImmediate(playerGroup);
            playerGroup = null;
        }
        // Cleared unconditionally, so both the manager and this holder are rebuilt on next use.
        windowManager = null;
        instance = null;
    }
}
