// Stand-in for DslTabLayout (com.github.angcyo:DslTabLayout, JitPack only): DslTabLayoutConfig, the style and
// selection callback of a DslTabLayout's tabs, set through DslTabLayout.setTabLayoutConfig.
package com.angcyo.tablayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {

    private boolean tabEnableGradientTextSize;
    private boolean tabEnableGradientColor;
    private boolean tabEnableTextBold;
    private int tabSelectColor;
    private boolean tabSelectColorSet;
    private int tabDeselectColor;
    private boolean tabDeselectColorSet;
    private int tabTextMinSize;
    private int tabTextMaxSize;
    private Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, Unit> onSelectIndexChange;

    /** Selected and deselected text sizes run between tabTextMinSize and tabTextMaxSize during a change. */
    public boolean getTabEnableGradientTextSize() {
        return tabEnableGradientTextSize;
    }

    public void setTabEnableGradientTextSize(boolean enable) {
        tabEnableGradientTextSize = enable;
    }

    /** Text colours run between tabDeselectColor and tabSelectColor during a change. */
    public boolean getTabEnableGradientColor() {
        return tabEnableGradientColor;
    }

    public void setTabEnableGradientColor(boolean enable) {
        tabEnableGradientColor = enable;
    }

    /** The selected tab's text is bold. */
    public boolean getTabEnableTextBold() {
        return tabEnableTextBold;
    }

    public void setTabEnableTextBold(boolean enable) {
        tabEnableTextBold = enable;
    }

    public int getTabSelectColor() {
        return tabSelectColor;
    }

    public void setTabSelectColor(int color) {
        tabSelectColor = color;
        tabSelectColorSet = true;
    }

    public int getTabDeselectColor() {
        return tabDeselectColor;
    }

    public void setTabDeselectColor(int color) {
        tabDeselectColor = color;
        tabDeselectColorSet = true;
    }

    /** Text size in px of a deselected tab (0: the tab's own size). */
    public int getTabTextMinSize() {
        return tabTextMinSize;
    }

    public void setTabTextMinSize(int px) {
        tabTextMinSize = px;
    }

    /** Text size in px of the selected tab (0: the tab's own size). */
    public int getTabTextMaxSize() {
        return tabTextMaxSize;
    }

    public void setTabTextMaxSize(int px) {
        tabTextMaxSize = px;
    }

    /** Called with (fromIndex, selected indexes, reselect, fromUser) when a tab is selected. */
    public Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, Unit> getOnSelectIndexChange() {
        return onSelectIndexChange;
    }

    public void setOnSelectIndexChange(Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, Unit> onSelectIndexChange) {
        this.onSelectIndexChange = onSelectIndexChange;
    }

    boolean hasTabSelectColor() {
        return tabSelectColorSet;
    }

    boolean hasTabDeselectColor() {
        return tabDeselectColorSet;
    }
}
