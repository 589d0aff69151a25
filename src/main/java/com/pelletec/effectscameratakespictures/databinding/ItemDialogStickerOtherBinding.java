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

/** Binding of layout item_dialog_sticker_other: one sticker of the sticker editor's grid (the editor inflates it as item_sticker): the sticker's image loaded from its url. */
public abstract class ItemDialogStickerOtherBinding extends ViewDataBinding {
    @Bindable
    protected StickerBean mItem;

    protected ItemDialogStickerOtherBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(StickerBean item);

    public StickerBean getItem() {
        return mItem;
    }

    public static ItemDialogStickerOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_sticker_other, root, attachToRoot);
    }

    public static ItemDialogStickerOtherBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
