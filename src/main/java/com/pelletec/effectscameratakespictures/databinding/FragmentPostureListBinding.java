package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment;

/** Binding of layout fragment_posture_list: the posture tabs and the grid of postures. */
public abstract class FragmentPostureListBinding extends ViewDataBinding {
    public final DslTabLayout tab;
    public final RecyclerView rv;

    @Bindable
    protected MYBaseFragment<?, ?> mPage;

    protected FragmentPostureListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, DslTabLayout tab, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.tab = tab;
        this.rv = rv;
    }

    public abstract void setPage(MYBaseFragment<?, ?> page);

    public MYBaseFragment<?, ?> getPage() {
        return mPage;
    }

    public static FragmentPostureListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_posture_list, root, attachToRoot);
    }

    public static FragmentPostureListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
