package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout dialog_loading: the loading animation and its tip text. */
public abstract class DialogLoadingBinding extends ViewDataBinding {
    public final ImageView ivLoading;
    public final TextView tvInfo;

    protected DialogLoadingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivLoading, TextView tvInfo) {
        super(bindingComponent, root, localFieldCount);
        this.ivLoading = ivLoading;
        this.tvInfo = tvInfo;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, root, attachToRoot);
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, null, false);
    }

    public static DialogLoadingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
