// Stands in for the androidx data-binding adapters (androidx.databinding:databinding-adapters, not served).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/** What android:text="@{...}" runs. */
public class TextViewBindingAdapter {
    /**
     * Sets the text unless the view already shows it: the same object, or the same plain characters
     * (null and "" count alike). Styled text is always set, as its spans may differ.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old) {
            return;
        }
        if (TextUtils.isEmpty(text) ? TextUtils.isEmpty(old)
                : !(text instanceof Spanned) && text.toString().equals(String.valueOf(old))) {
            return;
        }
        view.setText(text);
    }
}
