// Stand-in for the sticker view library's (com.xiaopo.flying.sticker, not served) CopyIconEvent: the icon
// event that adds a copy of the chosen sticker when the finger lifts from the icon.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class CopyIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.copyStickerView();
    }
}
