package visibility

import android.widget.ImageView

/**
 * Binding adapter of act_main's picture view: shows the drawable whose resource id the view model
 * holds (the image handed to the camera screen); 0 leaves the view without a picture.
 */
object ViewVisibilityAdapter {
    @JvmStatic
    fun setVisibility(view: ImageView, imageRes: Int) {
        if (imageRes != 0) {
            view.setImageResource(imageRes)
        } else {
            view.setImageDrawable(null)
        }
    }
}
