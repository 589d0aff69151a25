/*
 * Reacts to a tab selection by filtering the main view model's templates by the categoryId at the
 * first selected index.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.pelletec.effectscameratakespictures.entity.TemplateCategory

class TabCategorySelectHandler(
    private val activity: MainAct,
    private val tabCategoryData: List<TemplateCategory>,
) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(
        pos: Int,
        selectIndexList: List<Int>,
        isClick: Boolean,
        isInit: Boolean,
    ) {
        // pos, isClick and isInit are ignored; an empty selection or an index outside
        // tabCategoryData throws.
        activity.getMainVM()
            .filterTemplates(tabCategoryData[selectIndexList.first()].categoryId)
    }
}
