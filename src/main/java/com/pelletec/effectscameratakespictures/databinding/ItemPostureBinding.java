package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.ImageNewBean;

/** Binding of layout item_posture: one pose picture (m, showing its drawable); PostureListSetup handles taps on its card_bg view. */
public abstract class ItemPostureBinding extends ViewDataBinding {
    @Bindable
    protected ImageNewBean mM;

    protected ItemPostureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setM(ImageNewBean m);

    public ImageNewBean getM() {
        return mM;
    }

    public static ItemPostureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_posture, root, attachToRoot);
    }

    public static ItemPostureBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
