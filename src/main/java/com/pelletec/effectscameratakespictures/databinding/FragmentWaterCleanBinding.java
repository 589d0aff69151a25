package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout fragment_water_clean: the watermark removal page. No screen binds it yet, so it holds its root alone. */
public abstract class FragmentWaterCleanBinding extends ViewDataBinding {
    protected FragmentWaterCleanBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentWaterCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_water_clean, root, attachToRoot);
    }

    public static FragmentWaterCleanBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
