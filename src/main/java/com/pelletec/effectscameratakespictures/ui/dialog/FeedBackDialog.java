/*
 * Feedback dialog built on BaseDialog: getLayoutResId supplies the dialog_feed_back layout, and
 * bindView looks up the positive, negative and close text views and wires their clicks. The
 * positive and negative views share the same clickListener instance.
 */
package com.pelletec.effectscameratakespictures.ui.dialog;

import app.pay.ViewClickListener;

import android.widget.TextView;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.view.BaseDialog;

import holder.ViewHolder;

/**
 * @Description: 反馈弹窗
 */
public class FeedBackDialog extends BaseDialog {

    public TextView positiveButton;

    public TextView negativeButton;

    public TextView closeButton;


    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_feed_back;
    }

    @Override
    public final void bindView(ViewHolder holder, BaseDialog dialog) {
        positiveButton = (TextView) holder.getView(R.id.feedback_positive);
        negativeButton = (TextView) holder.getView(R.id.feedback_negative);
        closeButton = (TextView) holder.getView(R.id.feedback_close_value);
        positiveButton.setOnClickListener(clickListener);
        negativeButton.setOnClickListener(clickListener);
        // The close view gets its own ViewClickListener, built from this dialog and the value 3,
        // rather than the shared clickListener.
        closeButton.setOnClickListener(new ViewClickListener(this,3));
    }
}
