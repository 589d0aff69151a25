package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.LayoutConfig;

/** Binding of layout item_montage_type: one montage layout (columns x rows), selected while it is the current config in vm. */
public abstract class ItemMontageTypeBinding extends ViewDataBinding {
    @Bindable
    protected LayoutConfig mItem;

    @Bindable
    protected MutableLiveData<LayoutConfig> mVm;

    protected ItemMontageTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(LayoutConfig item);

    public LayoutConfig getItem() {
        return mItem;
    }

    public abstract void setVm(MutableLiveData<LayoutConfig> vm);

    public MutableLiveData<LayoutConfig> getVm() {
        return mVm;
    }

    public static ItemMontageTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_montage_type, root, attachToRoot);
    }

    public static ItemMontageTypeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
