package com.pelletec.effectscameratakespictures.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_home_lv3: the registry (DataBinderMapperImpl) lists it; no screen binds anything into it. */
public abstract class ItemHomeLv3Binding extends ViewDataBinding {
    protected ItemHomeLv3Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
