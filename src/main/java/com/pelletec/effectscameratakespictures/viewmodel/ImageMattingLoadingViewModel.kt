/*
 * Holds one observable loading flag that starts false, so observers first see the not-loading
 * state.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

class ImageMattingLoadingViewModel(app: Application) : BaseViewModel(app) {

    val loadingState = MutableLiveData<Boolean>(false)

}
