/*
 * Turns the back-to-childhood service reply into the displayed picture, or reports failure when
 * the reply is null or empty.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.graphics.BitmapFactory
import android.util.Base64
import logging.DebugLogger
import toast.ToastUtil

class BackToChildhoodResultHandler(private val viewModel: ImageResultViewModel) {

    suspend operator fun invoke(result: List<String>?) {
        // Loading is cleared before branching, so it stops on both the success and the empty path.
        viewModel.loadingLiveData.postValue(false)
        if (!result.isNullOrEmpty()) {
            // Only the first string is decoded into the bitmap, and any further entries are
            // ignored.
            val base = result[0]

            val bytes = Base64.decode(base, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

            viewModel.bitmapLiveData.value = bitmap
            viewModel.shareEnabled.value = true
            viewModel.saveResult.value = true
        } else {
            DebugLogger.log("回到童年 未获取到数据")
            ToastUtil.show(viewModel.getApplication(), "获取回到童年照片失败")
            viewModel.saveResult.value = false
        }
    }
}
