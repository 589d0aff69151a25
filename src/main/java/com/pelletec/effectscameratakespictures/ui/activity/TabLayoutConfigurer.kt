/*
 * Sets up the category tab strip: tab text scales between 16 and 18 dp in bold, and colour blends
 * from white to the primary colour as selection moves. Each selection change asks the activity's
 * viewModel for templates of the category at the newly selected index.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.angcyo.tablayout.DslTabLayoutConfig
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.entity.TemplateCategory
import util.DimensionUtil

/**
 * TabLayout 配置：字体渐变、颜色、选中回调
 */
class TabLayoutConfigurer(
    private val activity: ImageMattingResultActivity,
    private val tabCategoryData: List<TemplateCategory>
) : (DslTabLayoutConfig) -> Unit {
    override fun invoke(config: DslTabLayoutConfig) {
        config.setTabEnableGradientTextSize(true)
        config.setTabEnableGradientColor(true)
        config.setTabEnableTextBold(true)
        config.setTabSelectColor(activity.resources.getColor(R.color.colorPrimary))
        config.setTabDeselectColor(activity.resources.getColor(R.color.white))
        // dp2px converts using this activity's display density, so the min and max sizes are given
        // in pixels.
        config.setTabTextMinSize(DimensionUtil.dp2px(activity, 16))
        config.setTabTextMaxSize(DimensionUtil.dp2px(activity, 18))
        // Only the first selected index is used. tabCategoryData must follow the tab order: an
        // index past its end throws, and an empty selection list makes first() throw
        // NoSuchElementException.
        config.setOnSelectIndexChange { _, selectIndexList, _, _ ->
            activity.viewModel.loadTemplates(tabCategoryData[selectIndexList.first()].categoryId)
        }
    }
}
