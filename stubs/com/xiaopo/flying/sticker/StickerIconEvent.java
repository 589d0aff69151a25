// Stand-in for the sticker view library's (com.xiaopo.flying.sticker, not served) StickerIconEvent: what
// a control icon at a corner of the chosen sticker does when touched.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
