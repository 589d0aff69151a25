package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout dialog_save_template_name: the template name popup. No code reads its views or sets a variable. */
public abstract class DialogSaveTemplateNameBinding extends ViewDataBinding {
    protected DialogSaveTemplateNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DialogSaveTemplateNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_save_template_name, root, attachToRoot);
    }

    public static DialogSaveTemplateNameBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
