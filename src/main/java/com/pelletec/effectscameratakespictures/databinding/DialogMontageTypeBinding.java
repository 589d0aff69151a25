package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout dialog_montage_type: the montage type list (included in activity_montage). It sets no variable. */
public abstract class DialogMontageTypeBinding extends ViewDataBinding {
    public final RecyclerView typeRecycler;

    protected DialogMontageTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView typeRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.typeRecycler = typeRecycler;
    }

    public static DialogMontageTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_montage_type, root, attachToRoot);
    }

    public static DialogMontageTypeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
