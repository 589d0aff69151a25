// Stand-in for the sticker view library's (com.xiaopo.flying.sticker, not served) TextSticker: a text drawn
// in textPaint over its drawable (the background), aligned by textAlign and centred in height; refresh()
// fits the text size, from maxTextSize down to minTextSize, to the sticker's width.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;

public class TextSticker extends DrawableSticker {

    public final Context context;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String text;
    public String textColor;
    public float maxTextSize;
    public float minTextSize;
    public Layout.Alignment textAlign = Layout.Alignment.ALIGN_CENTER;

    public TextSticker(Context context, Drawable drawable) {
        super(drawable);
        this.context = context;
        maxTextSize = spToPx(32f);
        minTextSize = spToPx(6f);
        textPaint.setTextSize(maxTextSize);
    }

    public float spToPx(float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextAlign(Layout.Alignment textAlign) {
        this.textAlign = textAlign;
    }

    /** Fits the text size to the sticker's width, from maxTextSize down to minTextSize. */
    public void refresh() {
        float size = maxTextSize;
        textPaint.setTextSize(size);
        while (text != null && size > minTextSize && textPaint.measureText(text) > getWidth()) {
            size = Math.max(minTextSize, size - 1f);
            textPaint.setTextSize(size);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (text == null || text.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        if (isFlippedHorizontally()) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        float textWidth = textPaint.measureText(text);
        float x = textAlign == Layout.Alignment.ALIGN_NORMAL ? 0f
            : textAlign == Layout.Alignment.ALIGN_OPPOSITE ? getWidth() - textWidth : (getWidth() - textWidth) / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, x, getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f, textPaint);
        canvas.restore();
    }
}
