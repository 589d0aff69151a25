package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout item_home_banner: one banner page, showing the drawable whose resource id is its viewModel. */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
    @Bindable
    protected Integer mViewModel;

    protected ItemHomeBannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(Integer viewModel);

    public Integer getViewModel() {
        return mViewModel;
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_banner, root, attachToRoot);
    }

    public static ItemHomeBannerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
