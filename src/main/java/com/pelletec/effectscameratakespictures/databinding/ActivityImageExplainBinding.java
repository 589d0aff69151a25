package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.effectscameratakespictures.R;

/** Binding of layout activity_image_explain: the explanation screen: its top block, a placeholder and the button bar. */
public abstract class ActivityImageExplainBinding extends ViewDataBinding {
    public final FrameLayout flButton;
    public final LinearLayout llTop;
    public final View vPlaceholder;

    protected ActivityImageExplainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout flButton, LinearLayout llTop, View vPlaceholder) {
        super(bindingComponent, root, localFieldCount);
        this.flButton = flButton;
        this.llTop = llTop;
        this.vPlaceholder = vPlaceholder;
    }

    public static ActivityImageExplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_explain, root, attachToRoot);
    }

    public static ActivityImageExplainBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_explain, null, false);
    }

    public static ActivityImageExplainBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
