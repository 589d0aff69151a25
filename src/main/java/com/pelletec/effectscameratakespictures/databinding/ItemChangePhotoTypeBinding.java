package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.ChangePhotoTypeBean;

/** Binding of layout item_change_photo_type: one cartoon style of ChangePhotoFragment's list (variable viewModel). */
public abstract class ItemChangePhotoTypeBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;

    @Bindable
    protected ChangePhotoTypeBean mViewModel;

    protected ItemChangePhotoTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    public abstract void setViewModel(ChangePhotoTypeBean viewModel);

    public ChangePhotoTypeBean getViewModel() {
        return mViewModel;
    }

    public static ItemChangePhotoTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_change_photo_type, root, attachToRoot);
    }

    public static ItemChangePhotoTypeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
