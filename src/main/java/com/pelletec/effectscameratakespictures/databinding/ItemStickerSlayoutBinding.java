package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.entity.StickerBean;

/** Binding of layout item_sticker_slayout: one sticker, its image loaded from the sticker's url. */
public abstract class ItemStickerSlayoutBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickUseListener;

    @Bindable
    protected StickerBean mViewModel;

    protected ItemStickerSlayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOnClickUseListener(View.OnClickListener onClickUseListener);

    public View.OnClickListener getOnClickUseListener() {
        return mOnClickUseListener;
    }

    public abstract void setViewModel(StickerBean viewModel);

    public StickerBean getViewModel() {
        return mViewModel;
    }

    public static ItemStickerSlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sticker_slayout, root, attachToRoot);
    }

    public static ItemStickerSlayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
