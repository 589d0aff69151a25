package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout dialog_reward: the unlock prompt, its countdown button (watch a video), close and pay. */
public abstract class DialogRewardBinding extends ViewDataBinding {
    public final TextView rewadShiping;

    @Bindable
    protected View.OnClickListener mOnClickClose;

    @Bindable
    protected View.OnClickListener mOnClickConfirm;

    @Bindable
    protected View.OnClickListener mOnClickPay;

    protected DialogRewardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView rewadShiping) {
        super(bindingComponent, root, localFieldCount);
        this.rewadShiping = rewadShiping;
    }

    public abstract void setOnClickClose(View.OnClickListener onClickClose);

    public View.OnClickListener getOnClickClose() {
        return mOnClickClose;
    }

    public abstract void setOnClickConfirm(View.OnClickListener onClickConfirm);

    public View.OnClickListener getOnClickConfirm() {
        return mOnClickConfirm;
    }

    public abstract void setOnClickPay(View.OnClickListener onClickPay);

    public View.OnClickListener getOnClickPay() {
        return mOnClickPay;
    }

    public static DialogRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_reward, root, attachToRoot);
    }

    public static DialogRewardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
