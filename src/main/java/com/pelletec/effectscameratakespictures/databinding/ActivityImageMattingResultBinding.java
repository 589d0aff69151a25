package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.angcyo.tablayout.DslTabLayout;
import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.viewmodel.ImageMattingResultViewModel;
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity;
import com.xiaopo.flying.sticker.StickerView;

/** Binding of layout activity_image_matting_result: the matted image on its sticker canvas, the category tabs and the template list. */
public abstract class ActivityImageMattingResultBinding extends ViewDataBinding {
    public final LinearLayout llMark;
    public final RecyclerView rvTemplate;
    public final StickerView svSticker;
    public final DslTabLayout tab;

    @Bindable
    protected ImageMattingResultActivity mOnClickListener;

    @Bindable
    protected ImageMattingResultViewModel mViewModel;

    protected ActivityImageMattingResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout llMark, RecyclerView rvTemplate, StickerView svSticker, DslTabLayout tab) {
        super(bindingComponent, root, localFieldCount);
        this.llMark = llMark;
        this.rvTemplate = rvTemplate;
        this.svSticker = svSticker;
        this.tab = tab;
    }

    public abstract void setOnClickListener(ImageMattingResultActivity onClickListener);

    public ImageMattingResultActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(ImageMattingResultViewModel viewModel);

    public ImageMattingResultViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityImageMattingResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_matting_result, root, attachToRoot);
    }

    public static ActivityImageMattingResultBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_matting_result, null, false);
    }

    public static ActivityImageMattingResultBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
