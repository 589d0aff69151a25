package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.viewmodel.ImageResultViewModel;

/** Binding of layout activity_image_result: the original and the result images, the compare slider and the mark. */
public abstract class ActivityImageResultBinding extends ViewDataBinding {
    public final FrameLayout flOriginal;
    public final FrameLayout flResult;
    public final ImageView ivOriginal;
    public final ImageView ivResult;
    public final ImageView layoutImage;
    public final FrameLayout layoutTopImage;
    public final LinearLayout llMark;
    public final SeekBar sbQuality;

    @Bindable
    protected com.pelletec.effectscameratakespictures.ui.activity.ImageResultActivity mOnClickListener;

    @Bindable
    protected ImageResultViewModel mViewModel;

    protected ActivityImageResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout flOriginal, FrameLayout flResult, ImageView ivOriginal, ImageView ivResult, ImageView layoutImage, FrameLayout layoutTopImage, LinearLayout llMark, SeekBar sbQuality) {
        super(bindingComponent, root, localFieldCount);
        this.flOriginal = flOriginal;
        this.flResult = flResult;
        this.ivOriginal = ivOriginal;
        this.ivResult = ivResult;
        this.layoutImage = layoutImage;
        this.layoutTopImage = layoutTopImage;
        this.llMark = llMark;
        this.sbQuality = sbQuality;
    }

    public abstract void setOnClickListener(com.pelletec.effectscameratakespictures.ui.activity.ImageResultActivity onClickListener);

    public com.pelletec.effectscameratakespictures.ui.activity.ImageResultActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(ImageResultViewModel viewModel);

    public ImageResultViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityImageResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_result, root, attachToRoot);
    }

    public static ActivityImageResultBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_result, null, false);
    }

    public static ActivityImageResultBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
