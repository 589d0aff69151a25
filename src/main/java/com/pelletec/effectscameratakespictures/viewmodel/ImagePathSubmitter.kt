/*
 * Sends a local image to the image service: it turns on loading, Base64-encodes the file at path
 * and returns the service's string list.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import com.pelletec.effectscameratakespictures.util.Base64FileEncoder

class ImagePathSubmitter(
    private val viewModel: ImageResultViewModel,
    private val path: String
) {
    suspend fun submit(): List<String> {
        viewModel.loadingLiveData.postValue(true)
        val base64: String = Base64FileEncoder.encodeFileToBase64(path)
        // Loading stays on here and is turned off by the handlers.
        return viewModel.imageService.process("5", listOf(base64))
    }
}
