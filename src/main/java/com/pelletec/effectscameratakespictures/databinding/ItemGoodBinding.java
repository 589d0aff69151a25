package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.viewmodel.VipViewModel;
import com.welsalia.common.data.bean.GoodInfoWrap;

/** Binding of layout item_good: one VIP goods card: its index in the list, its wrap and the page's view model, which a click selects it in. */
public abstract class ItemGoodBinding extends ViewDataBinding {
    @Bindable
    protected Integer mGoodIndex;

    @Bindable
    protected GoodInfoWrap mGoodInfoWrap;

    @Bindable
    protected VipViewModel mViewModel;

    protected ItemGoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setGoodIndex(Integer goodIndex);

    public Integer getGoodIndex() {
        return mGoodIndex;
    }

    public abstract void setGoodInfoWrap(GoodInfoWrap goodInfoWrap);

    public GoodInfoWrap getGoodInfoWrap() {
        return mGoodInfoWrap;
    }

    public abstract void setViewModel(VipViewModel viewModel);

    public VipViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_good, root, attachToRoot);
    }

    public static ItemGoodBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
