package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.view.HeaderLayout;
import com.pelletec.effectscameratakespictures.viewmodel.ChangePhotoViewModel;

/** Binding of layout fragment_change_photo: the title bar, the photo and the list of photo types. */
public abstract class FragmentChangePhotoBinding extends ViewDataBinding {
    public final HeaderLayout headerLayout;
    public final ImageView ivPhoto;
    public final RecyclerView recyclerView;

    @Bindable
    protected com.pelletec.effectscameratakespictures.ui.fragment.ChangePhotoFragment mPage;

    @Bindable
    protected ChangePhotoViewModel mViewModel;

    protected FragmentChangePhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, HeaderLayout headerLayout, ImageView ivPhoto, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.ivPhoto = ivPhoto;
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(com.pelletec.effectscameratakespictures.ui.fragment.ChangePhotoFragment page);

    public com.pelletec.effectscameratakespictures.ui.fragment.ChangePhotoFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(ChangePhotoViewModel viewModel);

    public ChangePhotoViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentChangePhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_photo, root, attachToRoot);
    }

    public static FragmentChangePhotoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
