package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout fragment_stickers_center: the sticker centre page. No screen binds it yet, so it holds its root alone. */
public abstract class FragmentStickersCenterBinding extends ViewDataBinding {
    protected FragmentStickersCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentStickersCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_stickers_center, root, attachToRoot);
    }

    public static FragmentStickersCenterBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
