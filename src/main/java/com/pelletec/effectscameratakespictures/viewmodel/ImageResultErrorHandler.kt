/*
 * Reports a failed image-result request: it logs the message, shows a toast, clears loading and
 * sets the save result false.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import logging.DebugLogger
import toast.ToastUtil

class ImageResultErrorHandler(private val viewModel: ImageResultViewModel) {
    suspend operator fun invoke(e: Throwable) {
        DebugLogger.log("未来的你失败 ${e.message}")
        ToastUtil.show(viewModel.getApplication(), "获取未来的你照片失败")
        viewModel.loadingLiveData.postValue(false)
        viewModel.saveResult.value = false
    }
}
