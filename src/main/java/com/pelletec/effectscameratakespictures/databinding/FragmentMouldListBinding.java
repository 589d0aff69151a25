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
import com.pelletec.effectscameratakespictures.ui.mould.MouldListFragment;
import com.pelletec.effectscameratakespictures.ui.mould.MouldListViewModel;

/** Binding of layout fragment_mould_list: the staggered list of templates of one column. */
public abstract class FragmentMouldListBinding extends ViewDataBinding {
    public final RecyclerView pagerRecyclerView;

    @Bindable
    protected MouldListFragment mPage;

    @Bindable
    protected MouldListViewModel mViewModel;

    protected FragmentMouldListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView pagerRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.pagerRecyclerView = pagerRecyclerView;
    }

    public abstract void setPage(MouldListFragment page);

    public MouldListFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(MouldListViewModel viewModel);

    public MouldListViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentMouldListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mould_list, root, attachToRoot);
    }

    public static FragmentMouldListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
