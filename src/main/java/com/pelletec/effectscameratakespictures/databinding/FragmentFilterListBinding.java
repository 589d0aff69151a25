package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment;

/** Binding of layout fragment_filter_list: the list of filters. */
public abstract class FragmentFilterListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    @Bindable
    protected MYBaseFragment<?, ?> mPage;

    protected FragmentFilterListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(MYBaseFragment<?, ?> page);

    public MYBaseFragment<?, ?> getPage() {
        return mPage;
    }

    public static FragmentFilterListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_filter_list, root, attachToRoot);
    }

    public static FragmentFilterListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
