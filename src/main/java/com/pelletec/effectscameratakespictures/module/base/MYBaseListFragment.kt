package com.pelletec.effectscameratakespictures.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapter.OnItemClickListener
import com.pelletec.effectscameratakespictures.R
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * A fragment showing the list of its MYBaseListViewModel: the RecyclerView with id recyclerView in
 * its layout gets [layoutManager] and [adapter], which shows the model's items and sends taps to
 * [onItemClick]. With [isPullToRefreshEnabled] a pull reloads the list from its first page; with
 * [getLoadMoreType] AUTO a scroll to the end loads more until the model's list is complete.
 */
abstract class MYBaseListFragment<B : ViewDataBinding, T> : MYBaseFragment<B, BaseViewModel>(), OnItemClickListener {

    abstract val adapter: CommonAdapter<T>

    open val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(requireContext())

    private var refreshLayout: SwipeRefreshLayout? = null

    open fun isPullToRefreshEnabled(): Boolean = true

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    private val listViewModel: MYBaseListViewModel
        get() = viewModel as MYBaseListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (!isPullToRefreshEnabled()) {
            return view
        }
        val refresh = SwipeRefreshLayout(requireContext())
        refresh.addView(view)
        refresh.setOnRefreshListener {
            listViewModel.page = 0
            listViewModel.loadedCount = 0
            listViewModel.load(LoadType.REFRESH)
        }
        refreshLayout = refresh
        return refresh
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        if (getLoadMoreType() == LoadMoreType.AUTO) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val model = listViewModel
                    if (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollHorizontally(1)
                        && model.loading.value != true && !model.isAllLoaded && model.page > 0
                    ) {
                        model.load(LoadType.LOAD_MORE)
                    }
                }
            })
        }
        listViewModel.listData.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(it as List<T>)
        }
        listViewModel.loading.observe(viewLifecycleOwner) {
            refreshLayout?.isRefreshing = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        refreshLayout = null
    }
}
