package com.pelletec.effectscameratakespictures.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.LoadType

/**
 * The model of a list screen: [loadList] gives the whole list (it takes no page); [load] fetches it in the
 * background and puts the items in [listData], in place of the list (REFRESH, FETCH) or after it
 * (LOAD_MORE). [page] counts the pages loaded, [loadedCount] the items, [loading] is true while a
 * load runs.
 */
abstract class MYBaseListViewModel(app: Application) : MYBaseViewModel(app) {

    val loading = MutableLiveData(false)

    var page = 0

    var loadedCount = 0

    /** The items shown, for the list screen to show. */
    val listData = MutableLiveData<List<Any?>>()

    /** Whether the whole list is loaded: [loadList] takes no page, so any load brings all of it. */
    var isAllLoaded = false
        private set

    /** One page of items, a List. */
    abstract suspend fun loadList(): Any

    fun load(type: LoadType) {
        loading.value = true
        execute { loadList() }
            .onSuccess {
                val items = it as List<*>
                val shown = if (type == LoadType.LOAD_MORE) listData.value.orEmpty() + items else items
                listData.value = shown
                page++
                loadedCount = shown.size
                isAllLoaded = true
                loading.value = false
            }
            .onError {
                loading.value = false
            }
    }
}
