package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.pelletec.effectscameratakespictures.R;

/** Binding of layout fragment_template: the back button, the category tabs and the grid of templates. */
public abstract class FragmentTemplateBinding extends ViewDataBinding {
    public final View back;
    public final DslTabLayout tab;
    public final RecyclerView rvTemplate;

    protected FragmentTemplateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View back, DslTabLayout tab, RecyclerView rvTemplate) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.tab = tab;
        this.rvTemplate = rvTemplate;
    }

    public static FragmentTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_template, root, attachToRoot);
    }

    public static FragmentTemplateBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
