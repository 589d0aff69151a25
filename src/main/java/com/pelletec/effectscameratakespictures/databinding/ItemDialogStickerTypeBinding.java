package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.StickersTypeBean;

/** Binding of layout item_dialog_sticker_type: one sticker type tab of the sticker editor (the editor inflates it as item_sticker_type_2): the type's icon, its background marking the chosen type. */
public abstract class ItemDialogStickerTypeBinding extends ViewDataBinding {
    @Bindable
    protected StickersTypeBean mItem;

    protected ItemDialogStickerTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(StickersTypeBean item);

    public StickersTypeBean getItem() {
        return mItem;
    }

    public static ItemDialogStickerTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_sticker_type, root, attachToRoot);
    }

    public static ItemDialogStickerTypeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
