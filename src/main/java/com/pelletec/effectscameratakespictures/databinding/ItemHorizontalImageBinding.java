package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.StickerTemplateBean;

/** Binding of layout item_horizontal_image: one sticker camera template of the home list (HomeFragment inflates it as item_rv_sticker): its background picture. */
public abstract class ItemHorizontalImageBinding extends ViewDataBinding {
    @Bindable
    protected StickerTemplateBean mViewModel;

    protected ItemHorizontalImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(StickerTemplateBean viewModel);

    public StickerTemplateBean getViewModel() {
        return mViewModel;
    }

    public static ItemHorizontalImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_horizontal_image, root, attachToRoot);
    }

    public static ItemHorizontalImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
