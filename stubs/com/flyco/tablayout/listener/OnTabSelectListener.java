// Stand-in for FlycoTabLayout (JitPack only): OnTabSelectListener, told when a CommonTabLayout tab is tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
