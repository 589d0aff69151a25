package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The screens' view model: the application context, and background tasks tied to the model's life.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /** The application context. */
    val mContext: Context
        get() = getApplication()

    /**
     * Runs [block] off the main thread in the model's scope; the returned task takes the success and
     * error handlers, which run on the main thread. Clearing the model cancels it.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(viewModelScope, block = block)

    /** Whether the screen shows itself as loading (e.g. while a reward ad is requested). */
    val loadingShown = MutableLiveData(false)

    companion object {
        /** Shows [viewModel]'s screen as loading. */
        @JvmStatic
        fun showLoading(viewModel: BaseViewModel) {
            viewModel.loadingShown.value = true
        }
    }
}
