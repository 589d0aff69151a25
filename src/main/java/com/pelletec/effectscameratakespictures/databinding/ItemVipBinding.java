package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout item_vip: one VIP goods row; VipAdapter writes its count-down text. */
public abstract class ItemVipBinding extends ViewDataBinding {
    public final TextView tvCountDownTime;

    protected ItemVipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvCountDownTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvCountDownTime = tvCountDownTime;
    }

    public static ItemVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vip, root, attachToRoot);
    }

    public static ItemVipBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
