package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.effectscameratakespictures.R;

/** Binding of layout activity_image_matting_loading: the matting progress bar and its percentage. */
public abstract class ActivityImageMattingLoadingBinding extends ViewDataBinding {
    public final ProgressBar pbProgress;
    public final TextView tvProgress;

    protected ActivityImageMattingLoadingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar pbProgress, TextView tvProgress) {
        super(bindingComponent, root, localFieldCount);
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
    }

    public static ActivityImageMattingLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_matting_loading, root, attachToRoot);
    }

    public static ActivityImageMattingLoadingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_matting_loading, null, false);
    }

    public static ActivityImageMattingLoadingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
