/*
 * Sticker icon handler that, on release, duplicates the sticker the StickerView is handling; press
 * and move do nothing. A TextSticker copy gets a blank bitmap of the original's size as its
 * drawable. It also takes the same text, size limits, alignment, colour, flip and matrix, with the
 * matrix shifted by 40 on x and y. A DrawableSticker copy reuses the same drawable. The class also
 * holds static MediaFormat helpers, unrelated to the stickers, for setting an integer key and csd
 * buffers.
 */
package com.pelletec.effectscameratakespictures.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import app.support.TextHelper;

import java.nio.ByteBuffer;
import java.util.List;

public final class StickerEventHandler implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        // A null view ends the call.
        if (null == view) return;

        // Any other sticker type, or no handled sticker, falls through both branches and adds
        // nothing.
        Sticker currentSticker = view.getHandingSticker();
        if (currentSticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) currentSticker;
            int width = textSticker.getWidth();
            int height = textSticker.getHeight();
            Context context = view.getContext();
            Context resourceContext = view.getContext();
            // Blank ARGB_8888 bitmap of the original's size; a zero width or height makes
            // createBitmap throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Resources resources = resourceContext.getResources();
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            drawable.getIntrinsicWidth();
            drawable.getIntrinsicHeight();

            TextSticker sticker = new TextSticker(context, drawable);

            sticker.text = textSticker.text;
            Context stickerContext = textSticker.context;
            // The original's max size is divided by its context's scaledDensity and then passed to
            // spToPx; for example, 48 at scaledDensity 3 gives 16 going in.
            float maxSize = textSticker.maxTextSize / stickerContext.getResources().getDisplayMetrics().scaledDensity;
            Paint paint = sticker.textPaint;
            paint.setTextSize(sticker.spToPx(maxSize));
            // The stored max size is read back from the paint, so it matches what the paint holds.
            sticker.maxTextSize = paint.getTextSize();
            sticker.spToPx(maxSize);
            // Same round trip for the min size; once both are done, the paint is left at the min
            // size.
            paint.setTextSize(sticker.spToPx(textSticker.minTextSize / stickerContext.getResources().getDisplayMetrics().scaledDensity));
            sticker.minTextSize = paint.getTextSize();

            sticker.setTextAlign(textSticker.textAlign);


            // The colour string is stored on the copy and parsed; Color.parseColor throws
            // IllegalArgumentException for a string it does not recognise.
            paint.setColor(Color.parseColor(sticker.textColor = textSticker.textColor));
            sticker.setFlippedHorizontally(textSticker.isFlippedHorizontally());
            // All nine matrix values are copied, so scale, skew and rotation match and only the
            // translation changes.
            float[] f = new float[9];
            textSticker.getMatrix().getValues(f);
            // place the copy slightly offset from the original
            f[Matrix.MTRANS_X] += 40;
            f[Matrix.MTRANS_Y] += 40;
            sticker.setMatriValue(f);
            // Called only after every copied property is set.
            sticker.refresh();

            view.addSticker(sticker);
        } else if (currentSticker instanceof DrawableSticker) {
            DrawableSticker imageSticker = (DrawableSticker) currentSticker;
            Drawable drawable = imageSticker.getDrawable();
            // The copy shares the original's Drawable instance and does not take the original's
            // matrix.
            Sticker newSticker = new DrawableSticker(drawable);
            view.addSticker(newSticker);
        }
    }

    /**
     * Sets an integer value only if the value was specified (not -1).
     *
     * @param format format to set the key
     * @param key    key to set
     * @param value  value to set
     */
    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    public static void logSdk(String eventName, String eventCode) {
        if (!TextUtils.isEmpty(eventName)&&!TextUtils.isEmpty(eventCode)) {
            final String logLine = String.format("sdk:%s.%s:", eventName, eventCode);
        }
    }

    /**
     * Sets multiple buffers for a format.
     * <p>
     * Buffers are named {@code csd-0}, {@code csd-1} etc.
     *
     * @param format  format to set the key
     * @param buffers buffers
     */
    public static void setCsdBuffers(MediaFormat format, List<byte[]> buffers) {
        // ByteBuffer.wrap shares each array rather than copying it, so later changes to an array
        // show in the format; an empty list sets no key.
        for (int i = 0; i < buffers.size(); i++) {
            format.setByteBuffer(TextHelper.concatInt("csd-", i), ByteBuffer.wrap(buffers.get(i)));
        }
    }
}
