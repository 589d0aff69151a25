package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelletec.effectscameratakespictures.R;
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;

/** Binding of layout activity_login: the WeChat sign-in button and the user agreement text. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final TextView tvUser;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    @Bindable
    protected WeChatLoginViewModel mViewModel;

    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvUser) {
        super(bindingComponent, root, localFieldCount);
        this.tvUser = tvUser;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(WeChatLoginViewModel viewModel);

    public WeChatLoginViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
    }

    public static ActivityLoginBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
