package com.welsalia.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.welsalia.base.databinding.BaseFragmentContainLayoutBinding;

/**
 * The base's binding layouts (listed by the app's DataBinderMapperImpl): base_fragment_contain_layout.
 * Its only BR id is 0, "_all".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_BASE_FRAGMENT_CONTAIN_LAYOUT = "layout/base_fragment_contain_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.base_fragment_contain_layout) {
            return null;
        }
        if (!TAG_BASE_FRAGMENT_CONTAIN_LAYOUT.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for base_fragment_contain_layout is invalid. Received: "
                    + view.getTag());
        }
        return new BaseFragmentContainLayoutBinding(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_BASE_FRAGMENT_CONTAIN_LAYOUT.equals(tag) ? R.layout.base_fragment_contain_layout : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
