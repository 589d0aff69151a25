/*
 * Closes the loading dialog after a failed analysis, logs the throwable's message and shows a
 * toast asking the user to try again.
 */
package com.pelletec.effectscameratakespictures.ui.waterclean

import com.pelletec.effectscameratakespictures.view.LoadingDialog
import logging.DebugLogger
import toast.ToastUtil

fun WaterCleanFragment.handleAnalysisError(
    mLoadingDialog: LoadingDialog,
    throwable: Throwable
) {
    mLoadingDialog.dismiss()
    DebugLogger.log("解析错误结果：${throwable.message}")
    ToastUtil.show(this@handleAnalysisError, "解析失败，请重新试试~")
}
