package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.pelletec.effectscameratakespictures.R;

/** Binding of layout dialog_zishi: the pose sheet, its close button, its link to the poses page, category tabs and image list. */
public abstract class DialogZishiBinding extends ViewDataBinding {
    public final ImageView imgClose;
    public final DslTabLayout tab;
    public final RecyclerView rv;
    public final TextView tvMore;

    protected DialogZishiBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgClose, DslTabLayout tab, RecyclerView rv, TextView tvMore) {
        super(bindingComponent, root, localFieldCount);
        this.tvMore = tvMore;
        this.imgClose = imgClose;
        this.tab = tab;
        this.rv = rv;
    }

    public static DialogZishiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_zishi, root, attachToRoot);
    }

    public static DialogZishiBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
