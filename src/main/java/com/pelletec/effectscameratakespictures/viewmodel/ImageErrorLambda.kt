/*
 * Ends the loading state after a failed request by logging the exception message, toasting and
 * marking the save result false.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import toast.ToastUtil
import logging.DebugLogger

/**
 * 修复老照片请求失败时的处理
 */
suspend fun ImageResultViewModel.handleImageError(e: Throwable) {
    DebugLogger.log("修复老照片失败 ${e.message}")
    ToastUtil.show(getApplication(), "修复老照片失败")
    loadingLiveData.postValue(false)
    saveResult.value = false
}
