package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO;
import com.rainy.viewmodel.SingleRecyclerViewModel;

/**
 * Binding of layout dialog_lvjin: the filter sheet, its close and no-filter buttons and the filter list.
 * The list's model is typed with RyLjImageVM's base class while RyLjImageVM is still outside the build.
 */
public abstract class DialogLvjinBinding extends ViewDataBinding {
    public final ImageView imgClose;
    public final ImageView imgNone;
    public final RecyclerView ryDetail;

    @Bindable
    protected SingleRecyclerViewModel<RyLjTitleDTO> mRyLjImgVM;

    protected DialogLvjinBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgClose, ImageView imgNone, RecyclerView ryDetail) {
        super(bindingComponent, root, localFieldCount);
        this.imgClose = imgClose;
        this.imgNone = imgNone;
        this.ryDetail = ryDetail;
    }

    public abstract void setRyLjImgVM(SingleRecyclerViewModel<RyLjTitleDTO> ryLjImgVM);

    public SingleRecyclerViewModel<RyLjTitleDTO> getRyLjImgVM() {
        return mRyLjImgVM;
    }

    public static DialogLvjinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_lvjin, root, attachToRoot);
    }

    public static DialogLvjinBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
