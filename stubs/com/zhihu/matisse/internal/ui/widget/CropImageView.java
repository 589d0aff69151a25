// Stand-in for Matisse (the app's fork of com.zhihu.android:matisse, not served): CropImageView, the image view of
// the crop screen. app.picker.ui.SaveCropTask writes the cropped bitmap on its own thread, posts the outcome
// (1001 saved, 1002 failed, with the file) to saveHandler on the main thread and clears saving.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public static final SaveHandler saveHandler = new SaveHandler();

    /** True while a SaveCropTask writes this view's crop. */
    public boolean saving;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class SaveHandler extends Handler {
        SaveHandler() {
            super(Looper.getMainLooper());
        }
    }
}
