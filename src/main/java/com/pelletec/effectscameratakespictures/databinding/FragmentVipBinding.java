package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.viewmodel.VipViewModel;
import com.youth.banner.Banner;

/** Binding of layout fragment_vip: the two banners, the pay button, the VIP re-check and the agreement. */
public abstract class FragmentVipBinding extends ViewDataBinding {
    public final Banner banner;
    public final Banner banner2;
    public final TextView reCheckVip;
    public final TextView protocol;

    @Bindable
    protected OnClickListener mOnClickListener;

    @Bindable
    protected VipViewModel mViewModel;

    protected FragmentVipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Banner banner, Banner banner2, TextView reCheckVip, TextView protocol) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.banner2 = banner2;
        this.reCheckVip = reCheckVip;
        this.protocol = protocol;
    }

    public abstract void setOnClickListener(OnClickListener onClickListener);

    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(VipViewModel viewModel);

    public VipViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vip, root, attachToRoot);
    }

    public static FragmentVipBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
