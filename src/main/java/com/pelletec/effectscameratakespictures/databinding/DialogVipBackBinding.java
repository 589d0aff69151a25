package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelletec.effectscameratakespictures.R;
import com.welsalia.common.data.bean.GoodInfo;
import com.youth.banner.Banner;

/** Binding of layout dialog_vip_back: the back-offer dialog, its countdown, offer price, banner and pay channels. */
public abstract class DialogVipBackBinding extends ViewDataBinding {
    public final TextView price;
    public final Banner banner;
    public final ImageView ivWechat;
    public final ImageView ivQq;

    @Bindable
    protected LiveData<Long> mCountDown;

    @Bindable
    protected GoodInfo mViewModel;

    @Bindable
    protected View.OnClickListener mOnClickClose;

    @Bindable
    protected View.OnClickListener mOnClickPay;

    @Bindable
    protected View.OnClickListener mOnClickWechat;

    @Bindable
    protected View.OnClickListener mOnClickQq;

    protected DialogVipBackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView price, Banner banner, ImageView ivWechat, ImageView ivQq) {
        super(bindingComponent, root, localFieldCount);
        this.price = price;
        this.banner = banner;
        this.ivWechat = ivWechat;
        this.ivQq = ivQq;
    }

    public abstract void setCountDown(LiveData<Long> countDown);

    public LiveData<Long> getCountDown() {
        return mCountDown;
    }

    public abstract void setViewModel(GoodInfo viewModel);

    public GoodInfo getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickClose(View.OnClickListener onClickClose);

    public View.OnClickListener getOnClickClose() {
        return mOnClickClose;
    }

    public abstract void setOnClickPay(View.OnClickListener onClickPay);

    public View.OnClickListener getOnClickPay() {
        return mOnClickPay;
    }

    public abstract void setOnClickWechat(View.OnClickListener onClickWechat);

    public View.OnClickListener getOnClickWechat() {
        return mOnClickWechat;
    }

    public abstract void setOnClickQq(View.OnClickListener onClickQq);

    public View.OnClickListener getOnClickQq() {
        return mOnClickQq;
    }

    public static DialogVipBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_vip_back, root, attachToRoot);
    }

    public static DialogVipBackBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
