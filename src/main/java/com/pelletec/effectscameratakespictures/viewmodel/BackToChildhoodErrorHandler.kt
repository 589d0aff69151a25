/*
 * Reports a failed back-to-childhood request: it logs the exception message, shows a toast, clears
 * loading and marks saving as failed.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import logging.DebugLogger
import toast.ToastUtil

class BackToChildhoodErrorHandler(private val viewModel: ImageResultViewModel) {
    suspend operator fun invoke(e: Throwable) {
        DebugLogger.log("回到童年失败 ${e.message}")
        ToastUtil.show(viewModel.getApplication(), "获取回到童年照片失败")
        viewModel.loadingLiveData.postValue(false)
        viewModel.saveResult.value = false
    }
}
