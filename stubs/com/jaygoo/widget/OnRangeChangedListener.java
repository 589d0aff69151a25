// Stand-in for jaygoo RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, JitPack only): OnRangeChangedListener, told
// when a RangeSeekBar's value changes and when a drag starts and stops.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
