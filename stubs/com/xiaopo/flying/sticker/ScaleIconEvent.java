// Stand-in for the sticker view library's (com.xiaopo.flying.sticker, not served) ScaleIconEvent: dragging
// the icon scales and turns the chosen sticker about its centre.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class ScaleIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null && stickerView.getHandingSticker() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getHandingSticker());
        }
    }
}
