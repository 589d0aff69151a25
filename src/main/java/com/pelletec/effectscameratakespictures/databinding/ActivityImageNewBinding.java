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
import com.pelletec.effectscameratakespictures.ui.activity.ImageNewActivity;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/** Binding of layout activity_image_new: the image under the chosen filter and the list of filter titles. */
public abstract class ActivityImageNewBinding extends ViewDataBinding {
    public final GPUImageView imgSrc;
    public final RecyclerView rvLv;

    @Bindable
    protected ImageNewActivity mPage;

    protected ActivityImageNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, GPUImageView imgSrc, RecyclerView rvLv) {
        super(bindingComponent, root, localFieldCount);
        this.imgSrc = imgSrc;
        this.rvLv = rvLv;
    }

    public abstract void setPage(ImageNewActivity page);

    public ImageNewActivity getPage() {
        return mPage;
    }

    public static ActivityImageNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_new, root, attachToRoot);
    }

    public static ActivityImageNewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_new, null, false);
    }

    public static ActivityImageNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
