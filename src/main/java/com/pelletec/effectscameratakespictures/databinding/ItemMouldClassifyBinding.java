package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.OnItemClickListener;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.videoeditor.materials.HVEColumnInfo;
import com.pelletec.effectscameratakespictures.R;

/**
 * Binding of layout item_mould_classify: one category of the Mould tab's strip (TabClassifyAdapter): its name and
 * the indicator shown under the selected one; variables viewModel (the category) and onItemClickListener.
 */
public abstract class ItemMouldClassifyBinding extends ViewDataBinding {
    public final TextView tvClassifyName;

    public final ImageView ivIndicator;

    @Bindable
    protected HVEColumnInfo mViewModel;

    @Bindable
    protected OnItemClickListener mOnItemClickListener;

    protected ItemMouldClassifyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivIndicator, TextView tvClassifyName) {
        super(bindingComponent, root, localFieldCount);
        this.ivIndicator = ivIndicator;
        this.tvClassifyName = tvClassifyName;
    }

    public abstract void setViewModel(HVEColumnInfo viewModel);

    public HVEColumnInfo getViewModel() {
        return mViewModel;
    }

    public abstract void setOnItemClickListener(OnItemClickListener onItemClickListener);

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public static ItemMouldClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mould_classify, root, attachToRoot);
    }

    public static ItemMouldClassifyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
