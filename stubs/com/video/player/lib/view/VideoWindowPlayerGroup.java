package com.video.player.lib.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for the floating-window player container of the video player library
 * (com.video.player.lib, unserved): a FrameLayout; OooO0o0 (its obfuscated field name) is the
 * player view it holds, cleared on release.
 */
public class VideoWindowPlayerGroup extends FrameLayout {
    public View OooO0o0;

    public VideoWindowPlayerGroup(Context context) {
        super(context);
    }
}
