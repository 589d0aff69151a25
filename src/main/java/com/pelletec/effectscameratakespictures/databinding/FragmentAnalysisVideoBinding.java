package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/** Binding of layout fragment_analysis_video: the parsed video's page (AnalysisVideoFragment): the player and the save button. */
public abstract class FragmentAnalysisVideoBinding extends ViewDataBinding {
    public final TextView tvSave;

    public final VideoView videoView;

    protected FragmentAnalysisVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvSave, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.tvSave = tvSave;
        this.videoView = videoView;
    }

    public static FragmentAnalysisVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_analysis_video, root, attachToRoot);
    }

    public static FragmentAnalysisVideoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
