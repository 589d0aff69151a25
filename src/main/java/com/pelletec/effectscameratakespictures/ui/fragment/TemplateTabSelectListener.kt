/*
 * Tab-selection callback for TemplateFragment: it maps the selected tab to its category and
 * replaces the view model's templates value with that category's templates from the repository.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.pelletec.effectscameratakespictures.entity.TemplateCategory
import com.pelletec.effectscameratakespictures.viewmodel.TemplateViewModel

internal class TemplateTabSelectListener(private val fragment: TemplateFragment, private val tabCategoryData: List<TemplateCategory>) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    override fun invoke(
        dataIndex: Int,
        selectIndexList: List<Int>,
        selectByUser: Boolean,
        selected: Boolean
    ) {
        val model: TemplateViewModel = fragment.viewModel
        // Only the first selected index is used. An empty selectIndexList makes first() throw.
        val categoryId = tabCategoryData[selectIndexList.first()].categoryId
        model.templates.value = model.repository.getTemplates(categoryId)
    }
}
