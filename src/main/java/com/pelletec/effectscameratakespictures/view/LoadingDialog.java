/*
 * Loading dialog built on BaseDialog: bindView shows the optional "msg" argument in the layout's
 * text view and builds an endless rotation, and onStart starts that rotation on the loading image
 * each time the dialog becomes visible.
 */
package com.pelletec.effectscameratakespictures.view;

import android.os.BaseBundle;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import holder.ViewHolder;

import com.pelletec.effectscameratakespictures.R;
public class LoadingDialog extends BaseDialog {
    /**
     * An empty message keeps whatever text the layout defines.
     */
    public String message = "";
    public TextView msgText;
    public ImageView loadingImage;
    public AnimationSet rotateAnimation;

    public LoadingDialog() {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_view_loading;
    }

    @Override
    public final void bindView(ViewHolder v, BaseDialog baseDialog) {
        BaseBundle bundle = baseDialog.getArguments();
        if (bundle != null) {
            this.message = bundle.getString("msg");
        }
        this.loadingImage = (ImageView) v.getView(R.id.iv_view_loading);
        this.msgText = (TextView) v.getView(R.id.tv_view_loading_msg);
        if (!this.message.isEmpty()) {
            this.msgText.setText(this.message);
        }

        this.rotateAnimation = new AnimationSet(true);
        // Type 1 is Animation.RELATIVE_TO_SELF, so both 0.5 values pivot around the image centre;
        // repeat count -1 is INFINITE, giving one linear turn per 1000 ms.
        RotateAnimation rotate = new RotateAnimation(0.0F, 359.0F, 1, 0.5F, 1, 0.5F);
        rotate.setRepeatCount(-1);
        rotate.setStartOffset(0L);
        rotate.setDuration(1000L);
        rotate.setInterpolator(new LinearInterpolator());
        this.rotateAnimation.addAnimation(rotate);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Relies on bindView having run from onCreateView, which happens before onStart.
        this.loadingImage.startAnimation(this.rotateAnimation);
    }
}
