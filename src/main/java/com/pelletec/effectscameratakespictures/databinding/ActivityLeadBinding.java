package com.pelletec.effectscameratakespictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.ui.activity.LeadActivity;

/** Binding of layout activity_lead: the guide pager and its next button. */
public abstract class ActivityLeadBinding extends ViewDataBinding {
    public final TextView btNext;
    public final ViewPager vpLead;

    @Bindable
    protected LeadActivity mOnClickListener;

    protected ActivityLeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView btNext, ViewPager vpLead) {
        super(bindingComponent, root, localFieldCount);
        this.btNext = btNext;
        this.vpLead = vpLead;
    }

    public abstract void setOnClickListener(LeadActivity onClickListener);

    public LeadActivity getOnClickListener() {
        return mOnClickListener;
    }

    public static ActivityLeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_lead, root, attachToRoot);
    }

    public static ActivityLeadBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_lead, null, false);
    }

    public static ActivityLeadBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
