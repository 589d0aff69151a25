package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.CommonTabLayout;
import com.pelletec.effectscameratakespictures.R;

/** Binding of layout activity_main: the five pages, the bottom tabs and the camera button. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final CommonTabLayout ctlTab;
    public final ImageView takePhoto;
    public final ViewPager2 vpMain;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CommonTabLayout ctlTab, ImageView takePhoto, ViewPager2 vpMain) {
        super(bindingComponent, root, localFieldCount);
        this.ctlTab = ctlTab;
        this.takePhoto = takePhoto;
        this.vpMain = vpMain;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    public static ActivityMainBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
