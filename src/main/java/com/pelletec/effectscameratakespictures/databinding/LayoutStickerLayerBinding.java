package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment;

/**
 * Binding of layout layout_sticker_layer: the sticker layer menu: to top, to bottom, up one layer, down one layer. The page is the sticker edit screen.
 */
public abstract class LayoutStickerLayerBinding extends ViewDataBinding {
    @Bindable
    protected StickerEditFragment mPage;

    protected LayoutStickerLayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPage(StickerEditFragment page);

    public StickerEditFragment getPage() {
        return mPage;
    }

    public static LayoutStickerLayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_sticker_layer, root, attachToRoot);
    }

    public static LayoutStickerLayerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
