package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout layout_sticker_transparency: the sticker alpha slider. */
public abstract class LayoutStickerTransparencyBinding extends ViewDataBinding {
    public final SeekBar sbAlpha;

    protected LayoutStickerTransparencyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SeekBar sbAlpha) {
        super(bindingComponent, root, localFieldCount);
        this.sbAlpha = sbAlpha;
    }

    public static LayoutStickerTransparencyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_sticker_transparency, root, attachToRoot);
    }

    public static LayoutStickerTransparencyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
