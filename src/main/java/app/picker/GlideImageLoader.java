/*
 * Loads images for the picture selector library through Glide. Each load method first checks
 * DefaultRequestConfig.isContextAlive and returns without loading if the check fails. It then
 * builds one Glide request into the given ImageView. Pause and resume forward straight to Glide's
 * request manager for the context, without that check. One shared instance lives in
 * SingletonHolder, and PictureSelectorHelper hands it to the selector.
 */
package app.picker;

import app.pay.DefaultRequestConfig;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

public final class GlideImageLoader implements ImageEngine {
 
  
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        // Glide.with throws for a destroyed activity, so the alive check keeps a late load from
        // crashing.
        if (!DefaultRequestConfig.isContextAlive(context)) return;
        Glide.with(context)
                .load(url)
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Unlike the load methods, this call and resumeRequests skip the alive check.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * asBitmap decodes a still bitmap, so an animated file shows as a single frame here.
     */
    @Override
    public void loadAlbumCover(Context context, String filePath, ImageView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) return;
        // Album covers are sized to 180x180 (half-size sample) and passed through CenterCrop, then
        // RoundedCorners with radius 8.
        Glide.with(context)
                .asBitmap()
                .load(filePath)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String imagePath, ImageView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) return;
        // With no override, Glide sizes the decode to the ImageView itself.
        Glide.with(context)
                .load(imagePath)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String image, ImageView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) return;
        // Grid cells use a fixed 200x200 size, centre-cropped.
        Glide.with(context)
                .load(image)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }
    /**
     * The JVM creates INSTANCE only when this holder class is first used, and creates it exactly
     * once.
     */
    public static final class SingletonHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }
}
