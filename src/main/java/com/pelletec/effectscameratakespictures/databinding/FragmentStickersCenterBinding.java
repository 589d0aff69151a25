package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout fragment_stickers_center: the Stickers tab's row of collections and grid of stickers. */
public abstract class FragmentStickersCenterBinding extends ViewDataBinding {
    public final RecyclerView rvCollections;
    public final RecyclerView rvStickers;

    protected FragmentStickersCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView rvCollections, RecyclerView rvStickers) {
        super(bindingComponent, root, localFieldCount);
        this.rvCollections = rvCollections;
        this.rvStickers = rvStickers;
    }

    public static FragmentStickersCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_stickers_center, root, attachToRoot);
    }

    public static FragmentStickersCenterBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
