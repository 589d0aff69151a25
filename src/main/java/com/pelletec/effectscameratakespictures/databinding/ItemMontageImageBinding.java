package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.pelletec.effectscameratakespictures.R;

/** Binding of layout item_montage_image: one picked picture of the montage list and its delete button; MontageAdapter loads the picture. */
public abstract class ItemMontageImageBinding extends ViewDataBinding {
    public final ImageView itemImage;
    public final View montageDelete;

    @Bindable
    protected LocalMedia mItem;

    protected ItemMontageImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView itemImage, View montageDelete) {
        super(bindingComponent, root, localFieldCount);
        this.itemImage = itemImage;
        this.montageDelete = montageDelete;
    }

    public abstract void setItem(LocalMedia item);

    public LocalMedia getItem() {
        return mItem;
    }

    public static ItemMontageImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_montage_image, root, attachToRoot);
    }

    public static ItemMontageImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
