package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout item_tab_category: no screen binds it; it holds no views or variables. */
public abstract class ItemTabCategoryBinding extends ViewDataBinding {
    protected ItemTabCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemTabCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_tab_category, root, attachToRoot);
    }

    public static ItemTabCategoryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
