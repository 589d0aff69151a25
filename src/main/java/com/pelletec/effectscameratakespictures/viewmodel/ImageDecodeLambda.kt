/*
 * Clears the loading flag, then decodes the old-photo restoration result into a bitmap and shows
 * it with share and save enabled; a null or empty result is logged and toasted, and save is set
 * false.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.graphics.BitmapFactory
import android.util.Base64
import logging.DebugLogger
import toast.ToastUtil

/**
 * 处理修复老照片接口返回的Base64图片
 */
suspend fun ImageResultViewModel.handleDecodedImage(result: List<String>?) {
    loadingLiveData.postValue(false)
    if (result != null && result.isNotEmpty()) {
        // Only the first entry is used; any later ones are ignored.
        val base64 = result[0]
        val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        bitmapLiveData.value = bitmap
        shareEnabled.value = true
        saveResult.value = true
    } else {
        DebugLogger.log("修复老照片失败 未获取到数据")
        ToastUtil.show(getApplication(), "修复老照片失败")
        saveResult.value = false
    }
}
