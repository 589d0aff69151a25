/*
 * Styles the category tabs of a DialogKoutuBinding dialog. Text is bold, with size and color
 * blended between states: teal_200 when selected, white otherwise, and 16 to 18 dp converted to
 * pixels. Selection changes go to TabCategorySelectHandler, which filters the templates.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.angcyo.tablayout.DslTabLayoutConfig
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogKoutuBinding
import com.pelletec.effectscameratakespictures.entity.TemplateCategory
import com.rainy.dialog.CommonBindDialog
import util.DimensionUtil

class TabLayoutConfigurer2(
    private val dialog: CommonBindDialog<DialogKoutuBinding>,
    private val activity: MainAct,
    private val tabCategoryData: ArrayList<TemplateCategory>,
) : (DslTabLayoutConfig) -> Unit {
    override fun invoke(tabLayoutConfig: DslTabLayoutConfig) {
        tabLayoutConfig.tabEnableGradientTextSize = true
        tabLayoutConfig.tabEnableGradientColor = true
        tabLayoutConfig.tabEnableTextBold = true
        tabLayoutConfig.tabSelectColor = dialog.getResources().getColor(R.color.teal_200)
        tabLayoutConfig.tabDeselectColor = dialog.getResources().getColor(R.color.white)
        // Both sizes are converted with the activity as context, so they are device pixels rather
        // than dp.
        tabLayoutConfig.tabTextMinSize = DimensionUtil.dp2px(activity, 16)
        tabLayoutConfig.tabTextMaxSize = DimensionUtil.dp2px(activity, 18)

        // The handler looks up categories in this same list, so tab positions must line up with
        // tabCategoryData indexes.
        tabLayoutConfig.onSelectIndexChange = TabCategorySelectHandler(activity, tabCategoryData)
    }
}
