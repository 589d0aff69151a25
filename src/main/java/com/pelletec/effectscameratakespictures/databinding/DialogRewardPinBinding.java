package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout dialog_reward_pin: the pinned reward popup. No code reads its views or sets a variable. */
public abstract class DialogRewardPinBinding extends ViewDataBinding {
    protected DialogRewardPinBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DialogRewardPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_reward_pin, root, attachToRoot);
    }

    public static DialogRewardPinBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
