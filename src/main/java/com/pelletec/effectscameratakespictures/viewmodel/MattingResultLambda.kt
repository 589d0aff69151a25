/*
 * Turns a segmentation reply into a PNG file. It parses the JSON into ImgResult, decodes the
 * Base64 foreground into a bitmap, writes it to the app cache and passes the file's absolute path
 * to onResult. An empty input or a failed write reports an empty string instead.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.support.MiscUtils
import com.google.gson.Gson
import com.pelletec.effectscameratakespictures.entity.ImgResult
import logging.DebugLogger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class MattingResultLambda(
    private val onResult: (String) -> Unit,
    private val model: ImageMattingLoadingViewModel
) {
    suspend operator fun invoke(result: String?) {
        if (result == null || result.isEmpty()) {
            onResult("")
            return
        }
        val base64 = Gson().fromJson(result, ImgResult::class.java).foreground
        val imageBytes = Base64.decode(base64, Base64.DEFAULT)
        val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        // The file sits in the context's cache directory, and its name is built with the current
        // time in milliseconds.
        val tmpFile = File(model.mContext.cacheDir, MiscUtils.concatWithLong("imageMatting", Date().time, ".png"))
        // runCatching captures any exception from opening, compressing or flushing, and use closes
        // the stream in every case.
        val exception = runCatching {
            BufferedOutputStream(FileOutputStream(tmpFile)).use { bufferedOutputStream ->
                decodedImage!!.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream)
                bufferedOutputStream.flush()
            }
        }.exceptionOrNull()
        if (exception == null) {
            DebugLogger.log("抠图成功 tmpFile = ${tmpFile.absolutePath}")
            onResult(tmpFile.absolutePath)
        } else {
            DebugLogger.log("抠图失败 $exception")
            onResult("")
        }
    }
}
