/*
 * Sets the view model's loading flag, Base64-encodes the file at path and sends it as a one-item
 * list to imageService.uploadResult.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import com.pelletec.effectscameratakespictures.util.Base64FileEncoder

class ImageResultUploadLambda(
    private val viewModel: ImageResultViewModel,
    private val path: String
) {
    suspend operator fun invoke(): List<String>? {
        // postValue can be called from a background thread.
        viewModel.loadingLiveData.postValue(true)
        val base64 = Base64FileEncoder.encodeFileToBase64(path)
        val list = listOf(base64)
        return viewModel.imageService.uploadResult(list)
    }
}
