package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout fragment_analysis_video: the video analysis page. No screen binds it yet, so it holds its root alone. */
public abstract class FragmentAnalysisVideoBinding extends ViewDataBinding {
    protected FragmentAnalysisVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentAnalysisVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_analysis_video, root, attachToRoot);
    }

    public static FragmentAnalysisVideoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
