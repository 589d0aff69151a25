package com.rainy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.rainy.base.BaseViewModel

/**
 * The model of one list: its items in [listData], how two items compare, and what a tap, a pull to
 * refresh and a scroll to the end do.
 */
abstract class SingleRecyclerViewModel<T> : BaseViewModel() {

    val listData = MutableLiveData<List<T>>()

    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    abstract fun onItemClick(position: Int, model: T)

    abstract fun onRefresh()

    abstract fun onLoadMore()
}
