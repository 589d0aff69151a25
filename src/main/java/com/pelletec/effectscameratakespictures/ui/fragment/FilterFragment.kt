package com.pelletec.effectscameratakespictures.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.FragmentFilterListBinding
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import com.pelletec.effectscameratakespictures.viewmodel.FilterListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.recycler.ext.setupBindingAdapter
import app.recycler.ext.setupGridLayout
import statusbar.StatusBarUtil

/**
 *  滤镜
 */
class FilterFragment : MYBaseFragment<FragmentFilterListBinding, FilterListViewModel>() {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    override val viewModel by viewModel<FilterListViewModel>()

    var countDownTimer: CountDownTimer? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar is made transparent with light mode before the binding is set up.
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        binding.apply {
            // With a lifecycle owner set, LiveData bound in the layout refreshes while this
            // fragment is active.
            lifecycleOwner = this@FilterFragment
            page = this@FilterFragment
        }

        // This is a two-column grid. Each RyLjTitleDTO is inflated with item_lj_img, and
        // item_ly_root is paired with a VipCheckAction that holds this fragment.
        binding.recyclerView.setupGridLayout(2)
        binding.recyclerView.setupBindingAdapter {
                addType<RyLjTitleDTO> { R.layout.item_lj_img }
                onClick(R.id.item_ly_root, block = VipCheckAction(this@FilterFragment))
            }.models = FilterListViewModel.createFilterTitles()

    }

    override fun isToolbarEnabled(): Boolean = false
}
