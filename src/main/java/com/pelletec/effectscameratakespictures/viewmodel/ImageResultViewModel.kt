/*
 * Holds result-screen state as LiveData plus plain save and index fields. vip is read from
 * ConfigUtil once, when the model is constructed.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.ConfigUtil
import api.ImageService

/**
 * 处理结果
 *
 */
class ImageResultViewModel(app: Application, val imageService: ImageService) : BaseViewModel(app) {

    var isSaved = false
    var currentIndex = -1
    val loadingLiveData = MutableLiveData(false)
    val messageLiveData = MutableLiveData("")
    val shareEnabled = MutableLiveData(false)
    /**
     * Assigns only when the value changes, because LiveData notifies observers on every
     * assignment, even an equal one. It must be called on the main thread.
     */
    fun setShareEnabled(value: Boolean) {
        if (shareEnabled.value != value) {
            shareEnabled.value = value
        }
    }

    val pathLiveData = MutableLiveData<String>()
    val bitmapLiveData = MutableLiveData<Bitmap>()
    val vip = ConfigUtil.isEnabled()
    val saveResult = MutableLiveData<Boolean>()
}
