/*
 * Handles a photo-change reply by logging it as JSON, then passing it to the listener's
 * onPhotoSelected.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import logging.DebugLogger
import com.google.gson.Gson

class ChangePhotoSuccessLambda(private val viewModel: ChangePhotoViewModel) {
    suspend operator fun invoke(response: String?) {
        DebugLogger.log("*****facialMangaPhoto*****")
        DebugLogger.log(Gson().toJson(response))
        // A null or empty reply is passed on as an empty string, so the listener never receives
        // null.
        if (response != null && response.length > 0) {
            viewModel.listener?.onPhotoSelected(response)
        }else{
            viewModel.listener?.onPhotoSelected("")
        }

    }
}
