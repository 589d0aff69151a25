// Stand-in for jaygoo RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, JitPack only): VerticalRangeSeekBar, the
// RangeSeekBar standing upright, its value running from the bottom (0) to the top (100).
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        super(context);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isVertical() {
        return true;
    }
}
