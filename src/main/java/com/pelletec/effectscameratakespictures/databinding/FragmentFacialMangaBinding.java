package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment;
import com.pelletec.effectscameratakespictures.view.HeaderLayout;
import com.pelletec.effectscameratakespictures.viewmodel.FacialMangaViewModel;

/** Binding of layout fragment_facial_manga: the title bar of the facial manga page and its permission prompt layer. */
public abstract class FragmentFacialMangaBinding extends ViewDataBinding {
    public final HeaderLayout headerTitle;

    public final FrameLayout layoutPower;

    @Bindable
    protected MYBaseFragment<?, ?> mPage;

    @Bindable
    protected FacialMangaViewModel mViewModel;

    protected FragmentFacialMangaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, HeaderLayout headerTitle, FrameLayout layoutPower) {
        super(bindingComponent, root, localFieldCount);
        this.headerTitle = headerTitle;
        this.layoutPower = layoutPower;
    }

    public abstract void setPage(MYBaseFragment<?, ?> page);

    public MYBaseFragment<?, ?> getPage() {
        return mPage;
    }

    public abstract void setViewModel(FacialMangaViewModel viewModel);

    public FacialMangaViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentFacialMangaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_facial_manga, root, attachToRoot);
    }

    public static FragmentFacialMangaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
