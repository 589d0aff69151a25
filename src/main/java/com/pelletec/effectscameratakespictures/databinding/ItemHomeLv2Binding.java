package com.pelletec.effectscameratakespictures.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_home_lv2: the registry (DataBinderMapperImpl) lists it; no screen binds anything into it. */
public abstract class ItemHomeLv2Binding extends ViewDataBinding {
    protected ItemHomeLv2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
