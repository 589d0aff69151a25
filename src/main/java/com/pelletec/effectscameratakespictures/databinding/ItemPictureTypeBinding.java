package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.PictureBean;

/** Binding of layout item_picture_type: one collage frame of the collage screen's list, its picture and its photo count. */
public abstract class ItemPictureTypeBinding extends ViewDataBinding {
    @Bindable
    protected PictureBean mItem;

    protected ItemPictureTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(PictureBean item);

    public PictureBean getItem() {
        return mItem;
    }

    public static ItemPictureTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_picture_type, root, attachToRoot);
    }

    public static ItemPictureTypeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
