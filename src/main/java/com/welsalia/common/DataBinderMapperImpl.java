package com.welsalia.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;
import com.welsalia.common.databinding.AhzyPermissionDescriptionDialogBinding;

/**
 * The binding layouts of the app's base framework com.welsalia.common (listed by the app's DataBinderMapperImpl):
 * ahzy_permission_description_dialog. Its only BR id is 0, "_all".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_PERMISSION_DESCRIPTION_DIALOG = "layout/ahzy_permission_description_dialog_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.ahzy_permission_description_dialog) {
            return null;
        }
        if (!TAG_PERMISSION_DESCRIPTION_DIALOG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for ahzy_permission_description_dialog is invalid. Received: "
                    + view.getTag());
        }
        return new AhzyPermissionDescriptionDialogBinding(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_PERMISSION_DESCRIPTION_DIALOG.equals(tag) ? R.layout.ahzy_permission_description_dialog : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
