package com.pelletec.effectscameratakespictures.ui.waterclean

import com.pelletec.effectscameratakespictures.view.LoadingDialog
import logging.DebugLogger
import toast.ToastUtil

fun WaterCleanFragment.handleAnalysisError(
    mLoadingDialog: LoadingDialog,
    throwable: Throwable
) {
    mLoadingDialog.dismiss()
    DebugLogger.setLog("解析错误结果：${throwable.message}")
    ToastUtil.showToast(this@handleAnalysisError, "解析失败，请重新试试~")
}
