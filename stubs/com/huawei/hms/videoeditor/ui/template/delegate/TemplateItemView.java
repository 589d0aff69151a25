// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): one cell of its template grid, the
// template's cover picture over its name, and the grid's click listener (a tap tells TemplateCacheData its category).
package com.huawei.hms.videoeditor.ui.template.delegate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.hms.videoeditor.template.HVETemplateInfo;
import com.huawei.hms.videoeditor.ui.template.bean.TemplateCacheData;

public class TemplateItemView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);

        /** The template's cover could not be loaded. */
        void onLoadFailed(HVETemplateInfo templateInfo);
    }

    private final ImageView cover;

    private final TextView name;

    public TemplateItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        cover = new ImageView(context);
        cover.setAdjustViewBounds(true);
        cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        name = new TextView(context);
        addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows [template], the grid's item at [position]; a tap goes to [listener]. */
    public void bind(HVETemplateInfo template, int position, OnItemClickListener listener) {
        name.setText(template.getName());
        setOnClickListener(view -> {
            TemplateCacheData.setOpenedColumn(template.getColumnId());
            listener.onItemClick(position);
        });
        Glide.with(this).load(template.getCoverUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                    boolean isFirstResource) {
                listener.onLoadFailed(template);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(cover);
    }
}
