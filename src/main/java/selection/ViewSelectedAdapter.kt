package selection

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Selection state and rounded corners that the binding classes set on views.
 */
object ViewSelectedAdapter {
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * Clips the view to rounded corners of the given radius in dp.
     */
    fun setRadius(view: View, radius: Float) {
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, px)
            }
        }
        view.clipToOutline = true
    }
}
