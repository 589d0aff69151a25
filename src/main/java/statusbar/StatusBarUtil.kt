package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.WindowCompat

/**
 * Status bar setup for a screen: a transparent bar that the content is drawn under, and dark
 * status bar icons for light pages.
 */
object StatusBarUtil {
    /**
     * Makes the status bar transparent and lets the window's content extend under it.
     */
    fun setTransparent(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dark status bar icons, for a light background.
     */
    fun setLightMode(activity: Activity) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * Transparent status bar with dark icons.
     */
    fun setup(activity: Activity) {
        setTransparent(activity)
        setLightMode(activity)
    }

    /**
     * The root view of the content keeps clear of the system bars, so it is padded below the
     * status bar. Call it after setContentView.
     */
    fun setRootViewFitsSystemWindows(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.getChildAt(0)?.fitsSystemWindows = true
    }
}
