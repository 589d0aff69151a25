/*
 * Turns the first Base64 string of a processing result into a bitmap and publishes it with share
 * and save enabled; a null or empty list instead logs, toasts and sets the save result false.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.graphics.BitmapFactory
import android.util.Base64
import logging.DebugLogger
import toast.ToastUtil

suspend fun ImageResultViewModel.handleFutureImage(result: List<String>?) {
    loadingLiveData.postValue(false)
    if (result != null && result.isNotEmpty()) {
        val base64 = result[0]
        val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        // Assigning value directly needs the main thread, unlike the postValue above.
        bitmapLiveData.value = bitmap
        shareEnabled.value = true
        saveResult.value = true
    } else {
        DebugLogger.log("未来的你 未获取到数据")
        ToastUtil.show(getApplication(), "获取未来的你照片失败")
        saveResult.value = false
    }
}
