package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout fragment_water_clean: the video link page (WaterCleanFragment): the link box and the parse button. */
public abstract class FragmentWaterCleanBinding extends ViewDataBinding {
    public final EditText etLink;

    public final TextView tvParse;

    protected FragmentWaterCleanBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText etLink, TextView tvParse) {
        super(bindingComponent, root, localFieldCount);
        this.etLink = etLink;
        this.tvParse = tvParse;
    }

    public static FragmentWaterCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_water_clean, root, attachToRoot);
    }

    public static FragmentWaterCleanBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
