package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout dialog_montage_type: the montage type popup. No code reads its views or sets a variable. */
public abstract class DialogMontageTypeBinding extends ViewDataBinding {
    protected DialogMontageTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DialogMontageTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_montage_type, root, attachToRoot);
    }

    public static DialogMontageTypeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
