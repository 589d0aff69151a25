/*
 * Loading dialog that shows an optional message beside an icon that spins without end. bindView
 * reads the "msg" argument, fills the text view when that string passes isNotEmpty, and builds the
 * rotation. onStart then starts the rotation on the icon, so it relies on bindView having run
 * first; until then spinnerIcon and spinAnimation are null.
 */
package com.pelletec.effectscameratakespictures.ui.dialog;

import android.os.BaseBundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelletec.effectscameratakespictures.R;
import com.pelletec.effectscameratakespictures.util.StringUtils;
import com.pelletec.effectscameratakespictures.view.BaseDialog;

import holder.ViewHolder;

/**
 * @Desc 加载弹窗
 */
public class ProgressDialog extends BaseDialog {
    public String message;
    public ImageView spinnerIcon;
    public TextView messageView;
    public AnimationSet spinAnimation;

    @Override
    public final void bindView(ViewHolder holder, BaseDialog dialog) {
        BaseBundle arguments = dialog.getArguments();
        if (arguments != null) {
            // With no arguments bundle, message keeps its prior value, which is null on a fresh
            // instance.
            message = arguments.getString("msg");
        }
        spinnerIcon = (ImageView) holder.getView(R.id.icon_image);
        messageView = (TextView) holder.getView(R.id.content);
        // When isNotEmpty rejects the message, the text view keeps whatever text the layout gave
        // it.
        if (StringUtils.isNotEmpty(message)) {
            messageView.setText(message);
        }
        spinAnimation = new AnimationSet(true);
        // Rotates from 0 to 359 degrees about the icon's centre (0.5 of its own width and height),
        // one turn per 1000 ms, repeated forever. The set is built with true, so its children
        // share the set's interpolator.
        Animation rotate = new RotateAnimation(0, 359,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setStartOffset(0);
        rotate.setDuration(1000);
        spinAnimation.addAnimation(rotate);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_ai_loading_progress;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The spin starts only when the dialog starts, using the animation that bindView built.
        spinnerIcon.startAnimation(spinAnimation);
    }

}
