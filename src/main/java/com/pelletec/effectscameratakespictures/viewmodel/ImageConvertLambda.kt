/*
 * Reads an image file into Base64 and sends it as the only parameter of an imageService.process
 * request, returning the response list.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import com.pelletec.effectscameratakespictures.util.Base64FileEncoder

/**
 * 将图片转为Base64后提交处理请求，并返回请求结果
 */
suspend fun ImageResultViewModel.convertImage(imagePath: String): List<String> {
    // The handle functions in this package post false to end this loading state.
    loadingLiveData.postValue(true)
    val base64 = Base64FileEncoder.encodeFileToBase64(imagePath)
    val params = listOf(base64)
    return imageService.process("70", params)
}
