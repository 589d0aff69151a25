package com.pelletec.effectscameratakespictures.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_home_lv4: the registry (DataBinderMapperImpl) lists it; no screen binds anything into it. */
public abstract class ItemHomeLv4Binding extends ViewDataBinding {
    protected ItemHomeLv4Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
