package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.ui.activity.MainAct;
import com.pelletec.effectscameratakespictures.viewmodel.MainVM;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Binding of layout act_main: the camera preview, its top bar (setting, flash, timer, grid), the
 * timer panel, the countdown, the filter slider and the bottom bar (album, shutter, switch camera).
 * The views come in the order ActMainBindingImpl passes them.
 */
public abstract class ActMainBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout2;
    public final GPUImageView gpuimage;
    public final TextView textTitle;
    public final ImageView imageFlash;
    public final ImageView imageView11;
    public final ImageView imageView3;
    public final ImageView imageView5;
    public final ImageView imageView8;
    public final ImageView imgCut;
    public final TextView imgAlbum;
    public final TextView imgAction;
    public final ImageView imgFanzhuan;
    public final TextView imgSave;
    public final ImageView icPick;
    public final ImageView imgLight;
    public final ImageView imageView4;
    public final LinearLayout imgCkx;
    public final VerticalRangeSeekBar skProgress;

    /** The screen. */
    @Bindable
    protected MainAct mPage;

    @Bindable
    protected MainVM mViewModel;

    protected ActMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout constraintLayout2, GPUImageView gpuimage, TextView textTitle, ImageView imageFlash,
            ImageView imageView11, ImageView imageView3, ImageView imageView5, ImageView imageView8,
            ImageView imgCut, TextView imgAlbum, TextView imgAction, ImageView imgFanzhuan, TextView imgSave,
            ImageView icPick, ImageView imgLight, ImageView imageView4, LinearLayout imgCkx,
            VerticalRangeSeekBar skProgress) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.gpuimage = gpuimage;
        this.textTitle = textTitle;
        this.imageFlash = imageFlash;
        this.imageView11 = imageView11;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.imageView8 = imageView8;
        this.imgCut = imgCut;
        this.imgAlbum = imgAlbum;
        this.imgAction = imgAction;
        this.imgFanzhuan = imgFanzhuan;
        this.imgSave = imgSave;
        this.icPick = icPick;
        this.imgLight = imgLight;
        this.imageView4 = imageView4;
        this.imgCkx = imgCkx;
        this.skProgress = skProgress;
    }

    public abstract void setPage(MainAct page);

    public MainAct getPage() {
        return mPage;
    }

    public abstract void setViewModel(MainVM viewModel);

    public MainVM getViewModel() {
        return mViewModel;
    }

    public static ActMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.act_main, root, attachToRoot);
    }

    public static ActMainBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.act_main, null, false);
    }

    public static ActMainBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
