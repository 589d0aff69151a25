/*
 * Adapts Glide to the picture selector's ImageEngine interface so the selector can load URLs into
 * ImageViews. Every load method first asks DefaultRequestConfig.isContextAlive and returns without
 * loading when it says no. pauseRequests and resumeRequests call Glide without that check. The
 * loaders differ in sizing: the three-argument loadImage lets Glide size to the view, the other
 * loadImage uses the caller's sizes, grid cells use 200x200 and album covers use 180x180 with
 * rounded corners.
 */
package app.image.glide;

import app.pay.DefaultRequestConfig;

import android.content.Context;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.rainy.launcher_select_image.R;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * Glide-backed ImageEngine. One shared instance is created in SingletonHolder when that holder is
 * first used.
 */
public final class GlideImageEngine implements ImageEngine {
    public static final class SingletonHolder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    /**
     * Requests exactly width by height pixels through override, so the decoded size follows the
     * caller rather than the view's measured size.
     */
    @Override
    public final void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!DefaultRequestConfig.isContextAlive(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(width, height)
                .into(imageView);
    }

    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) {
            return;
        }
        CenterCrop baseTransform = new CenterCrop();
        // Album covers are requested at a fixed 180x180 (half-size sample) with CenterCrop plus
        // RoundedCorners(8), showing ps_ic_placeholder while loading.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(baseTransform, new RoundedCorners(8))
                .placeholder(R.drawable.ps_ic_placeholder)
                .into(imageView);
    }

    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) {
            return;
        }
        // Grid cells use a fixed 200x200 request size, centre-cropped, and the same placeholder as album covers.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop();
        RequestBuilder<Drawable> options = thumbnailRequest.placeholder(R.drawable.ps_ic_placeholder);
        options.into(imageView);
    }

    /**
     * Pauses Glide's requests for this context's request manager, and this runs even when the
     * context is no longer alive. They stay paused until resumeRequests is called for the same
     * context.
     */
    @Override
    public final void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public final void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * With no override, Glide picks the target size from the ImageView's layout.
     */
    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        if (!DefaultRequestConfig.isContextAlive(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }
}
