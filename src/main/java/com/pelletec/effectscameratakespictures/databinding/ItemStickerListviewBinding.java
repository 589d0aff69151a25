package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.StickerBean;

/** Binding of layout item_sticker_listview: one sticker of a collection's sticker list (StickersListFragment inflates it as item_sticker_list_sticker): the sticker's image loaded from its url. */
public abstract class ItemStickerListviewBinding extends ViewDataBinding {
    @Bindable
    protected StickerBean mItem;

    protected ItemStickerListviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(StickerBean item);

    public StickerBean getItem() {
        return mItem;
    }

    public static ItemStickerListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sticker_listview, root, attachToRoot);
    }

    public static ItemStickerListviewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
