package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout dialog_montage_saving: the montage saving popup. No code reads its views or sets a variable. */
public abstract class DialogMontageSavingBinding extends ViewDataBinding {
    protected DialogMontageSavingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DialogMontageSavingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_montage_saving, root, attachToRoot);
    }

    public static DialogMontageSavingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
