/*
 * Makes an AnimatedImageDrawable play once by setting its repeat count to zero.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.drawable.AnimatedImageDrawable;

public final class OooO_2 {
    public static void OooO0oo(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(0);
    }
}
