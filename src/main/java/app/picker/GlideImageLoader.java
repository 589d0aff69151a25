package app.picker;

import app.pay.DefaultRequestConfig;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.luck.picture.lib.photoview.PhotoView;

import transform.ImageTransform;
import transform.RoundedCornersTransform;

import engine.ImageLoader;

/**
 * Every load returns early, starting no request, when the context check fails.
 */
public final class GlideImageLoader implements ImageLoader {
 
  
    @Override
    public void loadImage(Context context, PhotoView imageView, String url, int width, int height) {
        if (!DefaultRequestConfig.isContextAlive(context)) return;
        Glide.OooO0OO(context).OooO0o(context)
                .OooOOO(url)
                .OooOO0O(width, height)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Unlike the load methods, pause and resume run without the context check.
        Glide.OooO0OO(context).OooO0o(context).OooOOOO();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.OooO0OO(context).OooO0o(context).OooOOOo();
    }

    @Override
    public void loadThumbnail(Context context, String filePath, ImageView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) return;
        // Thumbnails are sized to 180x180 and passed through ImageTransform, then
        // RoundedCornersTransform with radius 8.
        Glide.OooO0OO(context).OooO0o(context)
                .OooO()
                .Oooo000(filePath)
                .OooOO0O(180, 180)
                .OooOOo()
                .OooOo0o(new ImageTransform(), new RoundedCornersTransform(8))
                .into(imageView);
    }

    @Override
    public void loadPhoto(Context context, String imagePath, PhotoView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) return;
        Glide.OooO0OO(context).OooO0o(context)
                .OooOOO(imagePath)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String image, ImageView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) return;
        // Grid cells use a fixed 200x200 size with DownsampleStrategy.OooO0OO and ImageTransform.
        Glide.OooO0OO(context).OooO0o(context)
                .OooOOO(image)
                .OooOO0O(200, 200)
                .OooOo00(DownsampleStrategy.OooO0OO, new ImageTransform())
                .into(imageView);
    }
    /**
     * INSTANCE is built once, when the holder class is first initialized on access.
     */
    public static final class SingletonHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }
}
