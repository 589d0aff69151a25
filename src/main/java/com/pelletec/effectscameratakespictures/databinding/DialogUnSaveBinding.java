package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout dialog_un_save: the leave-without-saving prompt and its two buttons. */
public abstract class DialogUnSaveBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvConfirm;

    protected DialogUnSaveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvCancel, TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public static DialogUnSaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_un_save, root, attachToRoot);
    }

    public static DialogUnSaveBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_un_save, null, false);
    }

    public static DialogUnSaveBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
