package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.TemplateData;

/** Binding of layout item_home_template: a row of TemplateAdapter: one template, showing its cover. */
public abstract class ItemHomeTemplateBinding extends ViewDataBinding {
    @Bindable
    protected TemplateData mData;

    protected ItemHomeTemplateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setData(TemplateData data);

    public TemplateData getData() {
        return mData;
    }

    public static ItemHomeTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_template, root, attachToRoot);
    }

    public static ItemHomeTemplateBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
