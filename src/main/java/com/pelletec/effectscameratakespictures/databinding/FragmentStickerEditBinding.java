package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment;
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditViewModel;
import com.pelletec.effectscameratakespictures.view.HeaderLayout;
import com.xiaopo.flying.sticker.StickerView;

/** Binding of layout fragment_sticker_edit: the title bar, the sticker canvas, and the included sticker list and transparency bar. */
public abstract class FragmentStickerEditBinding extends ViewDataBinding {
    public final HeaderLayout headerLayout;
    public final StickerView stickView;
    public final LayoutStickerContentBinding layoutStickerCont;
    public final LayoutStickerTransparencyBinding layoutStickerTransp;

    @Bindable
    protected StickerEditFragment mPage;

    @Bindable
    protected StickerEditViewModel mViewModel;

    protected FragmentStickerEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, HeaderLayout headerLayout, StickerView stickView, LayoutStickerContentBinding layoutStickerCont, LayoutStickerTransparencyBinding layoutStickerTransp) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.stickView = stickView;
        this.layoutStickerCont = layoutStickerCont;
        this.layoutStickerTransp = layoutStickerTransp;
    }

    public abstract void setPage(StickerEditFragment page);

    public StickerEditFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(StickerEditViewModel viewModel);

    public StickerEditViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentStickerEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_edit, root, attachToRoot);
    }

    public static FragmentStickerEditBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
