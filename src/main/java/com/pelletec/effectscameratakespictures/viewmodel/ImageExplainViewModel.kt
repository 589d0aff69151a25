/*
 * Holds one observable selected index, which starts with no value, so observers see nothing until
 * it is set.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

class ImageExplainViewModel(app: Application) : BaseViewModel(app) {


    val selectedIndex = MutableLiveData<Int>()


}
