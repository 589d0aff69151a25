package bindingadapter

import android.view.View

/**
 * View setters that the binding classes call.
 */
object ViewAdapter {
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * Shown, or gone (taking no space).
     */
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
