package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout layout_sticker_content: the sticker type list and the sticker grid. */
public abstract class LayoutStickerContentBinding extends ViewDataBinding {
    public final RecyclerView stickerRecyclerView;
    public final RecyclerView typeRecyclerView;

    protected LayoutStickerContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView stickerRecyclerView, RecyclerView typeRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.stickerRecyclerView = stickerRecyclerView;
        this.typeRecyclerView = typeRecyclerView;
    }

    public static LayoutStickerContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_sticker_content, root, attachToRoot);
    }

    public static LayoutStickerContentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
