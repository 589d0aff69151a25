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
import com.pelletec.effectscameratakespictures.module.base.MYBaseListFragment;
import com.pelletec.effectscameratakespictures.ui.stickers.StickersListViewModel;
import com.pelletec.effectscameratakespictures.view.HeaderLayout;

/** Binding of layout fragment_stickers_listview: the title bar and the grid of stickers. */
public abstract class FragmentStickersListviewBinding extends ViewDataBinding {
    public final HeaderLayout headerLayout;
    public final RecyclerView recyclerView;

    @Bindable
    protected MYBaseListFragment<?, ?> mPage;

    @Bindable
    protected StickersListViewModel mViewModel;

    protected FragmentStickersListviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, HeaderLayout headerLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(MYBaseListFragment<?, ?> page);

    public MYBaseListFragment<?, ?> getPage() {
        return mPage;
    }

    public abstract void setViewModel(StickersListViewModel viewModel);

    public StickersListViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentStickersListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_stickers_listview, root, attachToRoot);
    }

    public static FragmentStickersListviewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
