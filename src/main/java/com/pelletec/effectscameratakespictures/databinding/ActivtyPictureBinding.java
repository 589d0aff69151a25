package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.ui.picture.GestureEditView;
import com.pelletec.effectscameratakespictures.ui.picture.SelectedView;

/** Binding of layout activty_picture: the collage canvas, its frame image, the gesture layer, the frame list, the montage button and the save button. */
public abstract class ActivtyPictureBinding extends ViewDataBinding {
    public final FrameLayout canvasFL;
    public final ImageView fgIV;
    public final GestureEditView gestureEditView;
    public final TextView saveBtn;
    public final SelectedView selectedView;
    public final RecyclerView typeRV;
    public final TextView montageBtn;

    protected ActivtyPictureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout canvasFL, ImageView fgIV, GestureEditView gestureEditView, TextView saveBtn, SelectedView selectedView, RecyclerView typeRV, TextView montageBtn) {
        super(bindingComponent, root, localFieldCount);
        this.canvasFL = canvasFL;
        this.fgIV = fgIV;
        this.gestureEditView = gestureEditView;
        this.saveBtn = saveBtn;
        this.selectedView = selectedView;
        this.typeRV = typeRV;
        this.montageBtn = montageBtn;
    }

    public static ActivtyPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activty_picture, root, attachToRoot);
    }

    public static ActivtyPictureBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activty_picture, null, false);
    }

    public static ActivtyPictureBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
