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

/** Binding of layout item_horizontal_template: a row of HorizontalTemplateAdapter: one template, showing its cover. */
public abstract class ItemHorizontalTemplateBinding extends ViewDataBinding {
    @Bindable
    protected TemplateData mM;

    protected ItemHorizontalTemplateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setM(TemplateData m);

    public TemplateData getM() {
        return mM;
    }

    public static ItemHorizontalTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_horizontal_template, root, attachToRoot);
    }

    public static ItemHorizontalTemplateBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
