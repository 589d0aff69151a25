// Stands in for the androidx data-binding adapters (androidx.databinding:databinding-adapters, not served).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** What android:src="@{drawable}" runs. */
public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
