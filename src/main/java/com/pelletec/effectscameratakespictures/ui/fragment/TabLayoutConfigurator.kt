/*
 * Styles the posture tab bar. Selected tabs use the card_bg color and deselected ones use
 * text_color_black, with bold text and gradual changes of color and size between the two states.
 * Text size ranges from 14dp to 18dp, converted to pixels. Selection changes go to
 * PostureTabSelectLambda along with the tab data.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.angcyo.tablayout.DslTabLayoutConfig
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.entity.TabBean
import util.DimensionUtil

internal class TabLayoutConfigurator(
    private val fragment: PostureFragment,
    private val tabData: ArrayList<TabBean>
) : (DslTabLayoutConfig) -> Unit {
    override fun invoke(config: DslTabLayoutConfig) {
        config.tabEnableGradientTextSize = true
        config.tabEnableGradientColor = true
        config.tabEnableTextBold = true
        config.tabSelectColor = fragment.resources.getColor(R.color.card_bg)
        config.tabDeselectColor = fragment.resources.getColor(com.huawei.hms.videoeditorkit.sdkdemo.R.color.text_color_black)
        // requireContext throws if the fragment is not attached, so this configuration must run
        // while it is.
        config.tabTextMinSize = DimensionUtil.dp2px(fragment.requireContext(), 14)
        config.tabTextMaxSize = DimensionUtil.dp2px(fragment.requireContext(), 18)
        config.onSelectIndexChange = PostureTabSelectLambda(fragment, tabData)
    }
}
