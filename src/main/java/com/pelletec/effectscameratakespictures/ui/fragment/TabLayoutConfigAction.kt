/*
 * A function object that the DSL tab layout calls with its config. It turns on gradient text size,
 * gradient colour and bold text, and takes the selected and deselected colours from resources. It
 * sets a 16 to 18 sp text size range and attaches a TemplateTabSelectListener built from the same
 * fragment and category list.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.angcyo.tablayout.DslTabLayoutConfig
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.entity.TemplateCategory
import util.DimensionUtil

class TabLayoutConfigAction(
    private val fragment: TemplateFragment,
    private val tabCategoryData: List<TemplateCategory>
) : (DslTabLayoutConfig) -> Unit {

    override fun invoke(config: DslTabLayoutConfig) {
        // requireActivity throws if the fragment is detached, so the layout must apply this config
        // while the fragment is attached.
        config.apply {
            // 渐变文字大小
            tabEnableGradientTextSize = true
            // 渐变文字颜色
            tabEnableGradientColor = true
            // 加粗字体支持
            tabEnableTextBold = true
            // 选中文字颜色
            tabSelectColor = fragment.resources.getColor(R.color.colorSecondPrimary)
            // 未选中文字颜色
            tabDeselectColor = fragment.resources.getColor(R.color.white)
            // 设置最小文字大小
            tabTextMinSize = DimensionUtil.sp2px(fragment.requireActivity(), 16)
            // 设置最大文字大小
            tabTextMaxSize = DimensionUtil.sp2px(fragment.requireActivity(), 18)
            // 设置选中监听
            onSelectIndexChange = TemplateTabSelectListener(fragment, tabCategoryData)
        }
    }
}
