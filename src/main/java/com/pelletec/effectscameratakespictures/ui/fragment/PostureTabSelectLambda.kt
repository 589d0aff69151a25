/*
 * Filters PostureFragment's images when its tab selection changes.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.pelletec.effectscameratakespictures.entity.TabBean

/**
 * PostureFragment 标签选中回调
 */
class PostureTabSelectLambda(
    private val fragment: PostureFragment,
    private val tabData: MutableList<TabBean>
) : (Int, MutableList<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(
        groupPosition: Int,
        selectIndexList: MutableList<Int>,
        fromTab: Boolean,
        isInit: Boolean
    ) {
        // Only the first selected index counts, and the other arguments are ignored; an empty list
        // makes first() throw NoSuchElementException.
        fragment.viewModel.filterImages(tabData[selectIndexList.first()].id)
    }
}
