package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO;

/** Binding of layout item_lj_img: one title tab, its image and its title. */
public abstract class ItemLjImgBinding extends ViewDataBinding {
    @Bindable
    protected RyLjTitleDTO mTyLjImg;

    protected ItemLjImgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTyLjImg(RyLjTitleDTO tyLjImg);

    public RyLjTitleDTO getTyLjImg() {
        return mTyLjImg;
    }

    public static ItemLjImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_lj_img, root, attachToRoot);
    }

    public static ItemLjImgBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
