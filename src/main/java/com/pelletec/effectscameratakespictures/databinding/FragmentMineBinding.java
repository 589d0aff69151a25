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
import com.pelletec.effectscameratakespictures.viewmodel.MineViewModel;

/** Binding of layout fragment_mine: the VIP entry, the version and the native ad container. */
public abstract class FragmentMineBinding extends ViewDataBinding {
    public final TextView versionTv;
    public final ViewGroup nativeAdView;

    @Bindable
    protected OnClickListener mOnClickListener;

    @Bindable
    protected MineViewModel mViewModel;

    protected FragmentMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView versionTv, ViewGroup nativeAdView) {
        super(bindingComponent, root, localFieldCount);
        this.versionTv = versionTv;
        this.nativeAdView = nativeAdView;
    }

    public abstract void setOnClickListener(OnClickListener onClickListener);

    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(MineViewModel viewModel);

    public MineViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
    }

    public static FragmentMineBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
