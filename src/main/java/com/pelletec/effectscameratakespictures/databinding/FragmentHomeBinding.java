package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.OnItemClickListener;
import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.viewmodel.HomeViewModel;

/** Binding of layout fragment_home: the row of titles and the list of sticker templates. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final RecyclerView rvLv;
    public final RecyclerView recyclerView;

    @Bindable
    protected OnItemClickListener mOnClickListener;

    @Bindable
    protected HomeViewModel mViewModel;

    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView rvLv, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.rvLv = rvLv;
        this.recyclerView = recyclerView;
    }

    public abstract void setOnClickListener(OnItemClickListener onClickListener);

    public OnItemClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }

    public static FragmentHomeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
