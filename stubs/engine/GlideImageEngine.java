// Stand-in for Matisse's image engine (com.zhihu.android:matisse, not served; its GlideEngine, which the code
// names engine.GlideImageEngine): loads the picker's thumbnails with Glide.
package engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageEngine {

    /** Loads the image at uri into imageView, cropped to a resize x resize square. */
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }
}
