/*
 * Filters the main view model's images by the id of the TabBean at the first selected tab index.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.pelletec.effectscameratakespictures.entity.TabBean

class TabSelectHandler(private val activity: MainAct, private val tabData: List<TabBean>,) :
    (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(
        index: Int,
        selectIndexList: List<Int>,
        isClick: Boolean,
        isInit: Boolean,
    ) {
        // The other arguments are ignored; an empty selection list throws NoSuchElementException.
        activity.getMainVM()
            .filterImages(tabData[selectIndexList.first()].id)
    }
}
