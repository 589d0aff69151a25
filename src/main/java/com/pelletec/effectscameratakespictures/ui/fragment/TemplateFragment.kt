/*
 * Shows template categories as tabs and the templates of the selected category in a list.
 * onViewCreated reads the categories once, adds one text tab per category and loads the first
 * category's templates into the view model's templates LiveData. Selecting a tab writes that
 * category's templates into the same LiveData. One observer pushes each value into the adapter and
 * scrolls to the top, and tapping an item opens the preview screen.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.pelletec.effectscameratakespictures.databinding.FragmentTemplateBinding
import com.pelletec.effectscameratakespictures.entity.TemplateCategory
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import com.pelletec.effectscameratakespictures.ui.activity.TemplatePreviewActivity
import com.pelletec.effectscameratakespictures.ui.adapter.TemplateAdapter2
import com.pelletec.effectscameratakespictures.viewmodel.TemplateViewModel

import util.DimensionUtil
import statusbar.StatusBarUtil

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

import com.pelletec.effectscameratakespictures.R
class TemplateFragment: MYBaseFragment<FragmentTemplateBinding, TemplateViewModel>() {

    override val viewModel: TemplateViewModel by viewModel()
    val adapter by lazy { TemplateAdapter2() }
    override fun isStatusBarTransparent(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        binding.lifecycleOwner = this
        // The list is read once, and the tabs and the selection listener use positions in it, so
        // tab order follows this list's order.
        val categories: List<TemplateCategory> = viewModel.repository.categoriesLazy.value
        for (c in categories) {
            val tabView = TextView(requireActivity())
            tabView.text = c.name
            tabView.gravity = Gravity.CENTER
            tabView.setPadding(30, 0, 30, 6)
            binding.tab.addView(tabView)
            // The dp values are converted with the Context from the global Koin instance, which
            // throws if Koin has not been started.
            binding.tab.tabIndicator.indicatorWidth =
                DimensionUtil.dp2px((GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")).koin.get<Context>(), 10)
            binding.tab.tabIndicator.indicatorHeight =
                DimensionUtil.dp2px((GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")).koin.get<Context>(), 3)
            binding.tab.tabIndicator.indicatorEnableFlow = true
            binding.tab.tabIndicator.indicatorStyle = 2
            binding.tab.tabIndicator.indicatorColor =
                resources.getColor(R.color.mould_template_tab_indicator)

            // The listener maps the first selected index to a category, so tab 2 loads
            // categories[2]'s templates. Setting the LiveData value then triggers the observer
            // below.
            binding.tab.setTabLayoutConfig {
                onSelectIndexChange = { _, selectIndexList, _, _ ->
                    val selectedId = categories[selectIndexList.first()].categoryId
                    viewModel.templates.value = viewModel.repository.getTemplates(selectedId)
                }
            }
        }
        // Index 0 is read directly, so at least one category must exist when the view is created.
        val categoryId = categories[0].categoryId
        viewModel.templates.value = viewModel.repository.getTemplates(categoryId)
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.rvTemplate.adapter = adapter
        // actionRouter receives the tapped item's data and starts the preview activity with it.
        adapter.actionRouter = { data ->
            TemplatePreviewActivity.start(requireActivity(), data)
        }
        viewModel.templates.observe(viewLifecycleOwner) {
            // The first load swaps in a new list; later loads refill the existing one
            if (adapter.data.isEmpty()) {
                val newItems = it.toMutableList()
                if (newItems !== adapter.data) {
                    adapter.data = newItems
                    adapter.notifyDataSetChanged()
                    adapter.dataChangedListener?.onDataChanged()
                }
            } else {
                // Refills the adapter's own list in place, so the adapter keeps the same list
                // instance. With 5 shown items and 3 new ones, the list is cleared and then holds
                // those 3.
                val items = adapter.data
                if (it !== items) {
                    items.clear()
                    if (it.isNotEmpty()) {
                        adapter.data.addAll(it)
                    }
                } else if (it.isNotEmpty()) {
                    // When the emitted list is the adapter's own list, clearing first would also
                    // empty the source, so a copy is taken before clear and addAll.
                    val copy = ArrayList(it)
                    adapter.data.clear()
                    adapter.data.addAll(copy)
                } else {
                    adapter.data.clear()
                }
                adapter.notifyDataSetChanged()
                adapter.dataChangedListener?.onDataChanged()
            }
            // Each new template list starts at the top rather than at the previous scroll
            // position.
            binding.rvTemplate.smoothScrollToPosition(0)
        }
    }

}
