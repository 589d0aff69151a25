/*
 * Saves a bitmap through Base64FileEncoder and exposes a LiveData for a saved image path, which
 * starts with no value.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel
import com.pelletec.effectscameratakespictures.util.Base64FileEncoder
import java.util.Date

class FilterViewModel(app: Application) : MYBaseViewModel(app) {
    val savedImagePath: MutableLiveData<String> = MutableLiveData()

    /**
     * Saves the bitmap under a timestamped name
     */
    fun saveBitmap(bitmap: Bitmap): Boolean {
        // The name is "image" followed by the current time in epoch milliseconds, and the
        // encoder's Boolean result is returned unchanged.
        return Base64FileEncoder.saveBitmap(
            app,
            bitmap,
            ("image" + Date().time)
        )
    }
}
