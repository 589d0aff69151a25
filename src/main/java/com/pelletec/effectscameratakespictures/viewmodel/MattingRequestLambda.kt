/*
 * Requests segmentation of the image at path. It decodes the image to a bitmap, sends it Base64-
 * and URL-encoded as the form field image to ApiConfig.url(), and returns the reply.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import config.ApiConfig
import app.helper.ShapeAttrHelper
import com.pelletec.effectscameratakespictures.util.BitmapEncoder
import java.net.URLEncoder

class MattingRequestLambda(private val model: ImageMattingLoadingViewModel, private val path: String) {
    suspend operator fun invoke(): String {
        val bitmap: Bitmap = BitmapFactory.decodeFile(path)
        // Any exception from encoding or the request is printed and turned into an empty string
        // instead of propagating.
        return try {
            val requestBody = "image=" + URLEncoder.encode(BitmapEncoder.toBase64(bitmap), "UTF-8")
            ShapeAttrHelper.requestBodySegment(ApiConfig.url(), requestBody)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
