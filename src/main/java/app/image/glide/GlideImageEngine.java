package app.image.glide;

import app.pay.DefaultRequestConfig;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.OooO0O0_2;
import com.bumptech.glide.OooOOOO_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.luck.picture.lib.photoview.PhotoView;
import com.rainy.launcher_select_image.R;

import app.image.transform.ImageTransform;
import app.image.transform.RoundedCornersTransform;

import app.image.ImageLoader;

/**
 * Glide-backed ImageLoader. One shared instance is created in SingletonHolder when that holder is
 * first used.
 */
public final class GlideImageEngine implements ImageLoader {
    public static final class SingletonHolder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    @Override
    public final void loadImage(Context context, PhotoView imageView, String url, int width, int height) {
        // Every load returns early when isContextAlive reports the context gone. The view is then
        // left untouched and gets no placeholder.
        if (!DefaultRequestConfig.isContextAlive(context)) {
            return;
        }
        OooO0O0_2.OooO0OO(context)
                .OooO0o(context)
                .OooOOO(url)
                .OooOO0O(width, height)
                .OooOoo(imageView);
    }

    @Override
    public final void loadGridThumbnail(Context context, String url, ImageView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) {
            return;
        }
        ImageTransform baseTransform = new ImageTransform();
        // Grid cells are requested at a fixed 180x180 with the base transform plus
        // RoundedCornersTransform(8), showing ps_ic_placeholder while loading.
        OooO0O0_2.OooO0OO(context)
                .OooO0o(context)
                .OooO()
                .Oooo000(url)
                .OooOO0O(180, 180)
                .OooOOo()
                .OooOo0o(baseTransform, new RoundedCornersTransform(8))
                .OooOO0o(R.drawable.ps_ic_placeholder)
                .OooOoo(imageView);
    }

    @Override
    public final void loadThumbnail(Context context, String url, ImageView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) {
            return;
        }
        ImageTransform baseTransform = new ImageTransform();
        // Thumbnails use a fixed 200x200 request size and the same placeholder as grid cells.
        OooOOOO_2 thumbnailRequest = OooO0O0_2.OooO0OO(context)
                .OooO0o(context)
                .OooOOO(url)
                .OooOO0O(200, 200)
                .OooOo00(DownsampleStrategy.OooO0OO, baseTransform);
        OooOOOO_2 options = thumbnailRequest.OooOO0o(R.drawable.ps_ic_placeholder);
        options.OooOoo(imageView);
    }

    /**
     * Pause and resume skip the alive check the load methods make. Callers should keep them paired
     * on the same context.
     */
    @Override
    public final void pauseRequests(Context context) {
        OooO0O0_2.OooO0OO(context)
                .OooO0o(context)
                .OooOOOO();
    }

    @Override
    public final void resumeRequests(Context context) {
        OooO0O0_2.OooO0OO(context)
                .OooO0o(context)
                .OooOOOo();
    }

    @Override
    public final void loadPhoto(Context context, String url, PhotoView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) {
            return;
        }
        OooO0O0_2.OooO0OO(context)
                .OooO0o(context)
                .OooOOO(url)
                .OooOoo(imageView);
    }
}
