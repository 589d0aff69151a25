package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.pelletec.effectscameratakespictures.R;

/** Binding of layout dialog_koutu: the template sheet, its close button, category tabs and template list. */
public abstract class DialogKoutuBinding extends ViewDataBinding {
    public final ImageView imgClose;
    public final DslTabLayout tabTemplate;
    public final RecyclerView rvTemplate;

    protected DialogKoutuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgClose, DslTabLayout tabTemplate, RecyclerView rvTemplate) {
        super(bindingComponent, root, localFieldCount);
        this.imgClose = imgClose;
        this.tabTemplate = tabTemplate;
        this.rvTemplate = rvTemplate;
    }

    public static DialogKoutuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_koutu, root, attachToRoot);
    }

    public static DialogKoutuBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
