/*
 * Holds a single photo path as LiveData, starting as an empty string.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel

class FacialMangaViewModel(app: Application) : MYBaseViewModel(app) {
    val photoPath: MutableLiveData<String> = MutableLiveData("")
}
