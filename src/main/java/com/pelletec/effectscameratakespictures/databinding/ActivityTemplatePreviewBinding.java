package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.ui.activity.TemplatePreviewActivity;
import com.pelletec.effectscameratakespictures.viewmodel.TemplatePreviewViewModel;

/** Binding of layout activity_template_preview: the template shown large, with back and select-photo buttons. */
public abstract class ActivityTemplatePreviewBinding extends ViewDataBinding {
    public final ImageView back;

    @Bindable
    protected TemplatePreviewActivity mOnClickListener;

    @Bindable
    protected TemplatePreviewViewModel mViewModel;

    protected ActivityTemplatePreviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView back) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
    }

    public abstract void setOnClickListener(TemplatePreviewActivity onClickListener);

    public TemplatePreviewActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(TemplatePreviewViewModel viewModel);

    public TemplatePreviewViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityTemplatePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_template_preview, root, attachToRoot);
    }

    public static ActivityTemplatePreviewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_template_preview, null, false);
    }

    public static ActivityTemplatePreviewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
