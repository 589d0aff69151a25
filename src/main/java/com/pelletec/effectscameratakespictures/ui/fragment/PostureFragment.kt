/*
 * Builds a posture browsing screen: a row of tabs from MainVM.buildTabs() above a three-column
 * grid of images kept in step with MainVM.images. Camera and storage permissions are requested
 * first. The tabs and their indicator are then styled and handed to TabLayoutConfigurator, and the
 * first tab's images are requested. The grid adapter is seeded with the current value before an
 * observer pushes later updates.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import com.drake.brv.BindingAdapter
import com.pelletec.effectscameratakespictures.databinding.FragmentPostureListBinding
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import com.pelletec.effectscameratakespictures.ui.activity.FunctionObserver
import com.pelletec.effectscameratakespictures.viewmodel.MainVM

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

import app.recycler.ext.setupBindingAdapter
import app.recycler.ext.setupGridLayout

import util.DimensionUtil
import util.PermissionUtils

import com.pelletec.effectscameratakespictures.R
class PostureFragment : MYBaseFragment<FragmentPostureListBinding, MainVM>()
{
    override val viewModel: MainVM by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        PermissionUtils.requestCamera(requireActivity())
        PermissionUtils.requestStorage(requireActivity())
        binding.lifecycleOwner = this
        binding.page = this

        // The list must not be empty, since tabs[0] is read below to load the first images.
        val tabs = MainVM.buildTabs()
        tabs.forEach { tab ->
            val textView = TextView(requireContext()).apply {
                text = tab.name
                gravity = Gravity.CENTER
                setPadding(30, 0, 30, 16)
            }
            binding.tab.addView(textView)
        }

        // Sizes are given in dp and turned into pixels with the Context resolved from Koin: 10 dp
        // wide and 3 dp high.
        binding.tab.tabIndicator.indicatorWidth = DimensionUtil.dp2px(GlobalContext.get().get<Context>(), 10)
        binding.tab.tabIndicator.indicatorHeight = DimensionUtil.dp2px(GlobalContext.get().get<Context>(), 3)
        binding.tab.tabIndicator.indicatorEnableFlow = true
        binding.tab.tabIndicator.indicatorStyle = 2
        binding.tab.tabIndicator.indicatorColor = resources.getColor(R.color.mould_posture_tab_indicator)
        binding.tab.setTabLayoutConfig(doIt = TabLayoutConfigurator(this, tabs))

        viewModel.filterImages(tabs[0].id)
        binding.rv.run {
            setupGridLayout(3)
            // The grid gets whatever images the LiveData already holds, which may be null.
            setupBindingAdapter(PostureListSetup(this@PostureFragment)).models = viewModel.images.value
        }

        viewModel.images.observe(viewLifecycleOwner, FunctionObserver(0, { value: Any? ->
            val rv = binding.rv
            // An adapter of any other type, or none, throws NullPointerException with this
            // message.
            val adapter = rv.adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")
            adapter.models = value as List<Any?>?
        }))
    }

    fun isLazyLoadEnabled(): Boolean {
        return false
    }
}
