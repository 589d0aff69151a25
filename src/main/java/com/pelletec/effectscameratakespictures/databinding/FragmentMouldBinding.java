package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment;
import com.pelletec.effectscameratakespictures.ui.mould.MouldViewModel;

/** Binding of layout fragment_mould: the local templates and video link entries, the template columns and their pages. */
public abstract class FragmentMouldBinding extends ViewDataBinding {
    public final RecyclerView recyclerClassify;
    public final ViewPager2 viewPager2;
    public final TextView tvLocalTemplates;
    public final TextView tvWaterClean;

    @Bindable
    protected MYBaseFragment<?, ?> mPage;

    @Bindable
    protected MouldViewModel mViewModel;

    protected FragmentMouldBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerClassify, ViewPager2 viewPager2, TextView tvLocalTemplates, TextView tvWaterClean) {
        super(bindingComponent, root, localFieldCount);
        this.tvLocalTemplates = tvLocalTemplates;
        this.tvWaterClean = tvWaterClean;
        this.recyclerClassify = recyclerClassify;
        this.viewPager2 = viewPager2;
    }

    public abstract void setPage(MYBaseFragment<?, ?> page);

    public MYBaseFragment<?, ?> getPage() {
        return mPage;
    }

    public abstract void setViewModel(MouldViewModel viewModel);

    public MouldViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentMouldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mould, root, attachToRoot);
    }

    public static FragmentMouldBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
