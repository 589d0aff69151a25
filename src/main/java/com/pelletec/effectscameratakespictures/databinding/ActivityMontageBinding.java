package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel;

/** Binding of layout activity_montage: the montage grid, its bar and the type list. */
public abstract class ActivityMontageBinding extends ViewDataBinding {
    public final ImageView addImage;
    public final ImageView back;
    public final DialogMontageTypeBinding include;
    public final RecyclerView recyclerView;
    public final TextView save;

    @Bindable
    protected MYBaseViewModel mVm;

    protected ActivityMontageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView addImage, ImageView back, DialogMontageTypeBinding include, RecyclerView recyclerView, TextView save) {
        super(bindingComponent, root, localFieldCount);
        this.addImage = addImage;
        this.back = back;
        this.include = include;
        this.recyclerView = recyclerView;
        this.save = save;
    }

    public abstract void setVm(MYBaseViewModel vm);

    public MYBaseViewModel getVm() {
        return mVm;
    }

    public static ActivityMontageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_montage, root, attachToRoot);
    }

    public static ActivityMontageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
