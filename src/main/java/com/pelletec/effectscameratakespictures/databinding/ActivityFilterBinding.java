package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.ui.activity.FilterActivity;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/** Binding of layout activity_filter: the filtered image of one filter title. */
public abstract class ActivityFilterBinding extends ViewDataBinding {
    public final GPUImageView imgSrc;

    @Bindable
    protected FilterActivity mPage;

    protected ActivityFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, GPUImageView imgSrc) {
        super(bindingComponent, root, localFieldCount);
        this.imgSrc = imgSrc;
    }

    public abstract void setPage(FilterActivity page);

    public FilterActivity getPage() {
        return mPage;
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_filter, root, attachToRoot);
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_filter, null, false);
    }

    public static ActivityFilterBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
