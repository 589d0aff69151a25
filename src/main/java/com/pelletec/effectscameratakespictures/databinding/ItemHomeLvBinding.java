package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout item_home_lv: a row of LvAdapter, which binds nothing into it. */
public abstract class ItemHomeLvBinding extends ViewDataBinding {
    protected ItemHomeLvBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemHomeLvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_lv, root, attachToRoot);
    }

    public static ItemHomeLvBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
