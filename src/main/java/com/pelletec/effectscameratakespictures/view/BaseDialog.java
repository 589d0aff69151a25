/*
 * Base DialogFragment that subclasses fill in through getLayoutResId and bindView. onCreate
 * applies the no-title style and caches the layout id, onCreateView inflates that layout and
 * passes a ViewHolder to bindView, and onStart sizes, dims and positions the window using the
 * public fields. showDialog adds the fragment through its own transaction, and the lifecycle
 * overrides report visibility changes to the tracking helper.
 */
package com.pelletec.effectscameratakespictures.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelletec.effectscameratakespictures.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

import holder.ViewHolder;

public abstract class BaseDialog extends DialogFragment {
    /**
     * Applied to the window's background dimming in onStart.
     */
    public final float dimAmount = 0.5f;
    public boolean bottomGravity;
    /**
     * Horizontal gap in dp left on each side of the dialog; onStart converts it to pixels.
     */
    public int marginDp = 0;
    public boolean cancelable = true;
    @LayoutRes
    public int layoutId;
    public View.OnClickListener clickListener;

    public BaseDialog() {
    }

    public abstract int getLayoutResId();

    public abstract void bindView(ViewHolder holder, BaseDialog dialog);

    /**
     * Tag is the current time in milliseconds, so two dialogs shown in the same millisecond get
     * the same tag.
     */
    public final void showDialog(FragmentManager fm) {
        String tag = String.valueOf(System.currentTimeMillis());
        Class dialogFragmentClass = null;
        try {
            dialogFragmentClass = DialogFragment.class;
        } catch (Exception ignored) {
        }

        try {
            if (dialogFragmentClass == null) {
                dialogFragmentClass = Class.forName("android.support.v4.app.DialogFragment");
            }
            Object dialogFragmentObj = this;
            // Sets DialogFragment's private mDismissed to false and mShownByMe to true through
            // reflection before adding; if the lookup fails the stack trace is printed and the
            // transaction still runs.
            Field dismissed = dialogFragmentClass.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(dialogFragmentObj, false);
            Field shownByMe = dialogFragmentClass.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(dialogFragmentObj, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss means the commit does not throw when the host has already saved its
        // state, though the add can then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE; layoutId is cached here because onCreate runs
        // before onCreateView reads it.
        this.setStyle(1, R.style.Dialog);
        this.layoutId = this.getLayoutResId();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = this.getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.dimAmount = this.dimAmount;
            if (this.bottomGravity) {
                layoutParams.gravity = 80;
            }

            // Width equals screen width minus twice the rounded pixel margin. Example: 1080 px
            // screen, marginDp 16, density 3 gives 16 × 3 + 0.5 = 48.5, cast to 48, width 1080 −
            // 96 = 984.
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels - 2 *
                (int) (this.marginDp * getContext().getResources().getDisplayMetrics().density +
                0.5F);
            // -2 is WRAP_CONTENT, so height follows the content; the gravity value 80 above is
            // Gravity.BOTTOM.
            layoutParams.height = -2;
            dialogWindow.setAttributes(layoutParams);
        }

        this.setCancelable(this.cancelable);
    }

    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // Inflated against the container for layout params but not attached; the fragment system
        // attaches the returned view.
        this.rootView = inflater.inflate(this.layoutId, container, false);
        this.bindView(new ViewHolder(this.rootView), this);
        return this.rootView;
    }

    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Stays null until onCreateView runs.
     */
    public View rootView = null;

}
