/*
 * Sends the selected photo, Base64-encoded as a one-item list, through mainApi.changePhoto.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import com.pelletec.effectscameratakespictures.util.Base64FileEncoder

class ChangePhotoSendLambda(private val viewModel: ChangePhotoViewModel) {
    suspend operator fun invoke(): String? {
        val base64 = Base64FileEncoder.encodeFileToBase64(viewModel.selectedPhotoPath)
        val encodedImages = listOf(base64)
        // Returns null without calling the API when photoPath holds no value.
        return viewModel.mainApi.changePhoto(viewModel.photoPath.value ?: return null, encodedImages)
    }
}
