/*
 * Sorts a list of template columns and shows it as a horizontal tab strip. The given names are
 * moved behind all the other columns, and each group keeps its input order. The sorted list
 * replaces the contents of the fragment view model's columnList. A new TabClassifyAdapter is then
 * built, and that same list is submitted to it.
 */
package com.pelletec.effectscameratakespictures.ui.mould

import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.pelletec.effectscameratakespictures.ui.adapter.ItemClickHandler
import com.huawei.hms.videoeditor.materials.HVEColumnInfo

class CategoryListLambda(private val mouldFragment: MouldFragment) :
    Function1<List<HVEColumnInfo>?, Unit> {
    override fun invoke(categories: List<HVEColumnInfo>?) {
        // A null list throws NullPointerException here because of !!, and so does a column with a
        // null name at the when below.
        val sortedCategories = categories!!.let { cats: List<HVEColumnInfo> ->
            val primaryCategories = arrayListOf<HVEColumnInfo>()
            val secondaryCategories = arrayListOf<HVEColumnInfo>()

            for (category in cats) {
                when (category.columnName!!) {
                    "亲子", "节日", "生活" -> secondaryCategories.add(category)
                    else -> primaryCategories.add(category)
                }
            }
            // Inserting at primaryCategories.size appends the given-name group after the others,
            // so [A, X, B], where X has one of the listed names, becomes [A, B, X].
            primaryCategories.addAll(primaryCategories.size, secondaryCategories)
            primaryCategories
        }
        // The list is cleared first so a repeated call replaces the columns instead of appending
        // duplicates.
        mouldFragment.viewModel.columnList.clear()
        mouldFragment.viewModel.columnList.addAll(sortedCategories)
        // Each call installs a fresh layout manager and adapter, which drops any earlier adapter
        // state.
        mouldFragment.binding.recyclerClassify.apply {
            layoutManager = LinearLayoutManager(mouldFragment.activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = TabClassifyAdapter(
                mouldFragment,
                ListHelper.getSimpleItemCallback(),
                ItemClickHandler(mouldFragment, 2)
            )
        }
        (mouldFragment.binding.recyclerClassify.adapter as CommonAdapter<HVEColumnInfo>).submitList(
            mouldFragment.viewModel.columnList
        )
    }
}
