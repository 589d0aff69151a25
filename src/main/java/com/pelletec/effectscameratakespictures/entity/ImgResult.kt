package com.pelletec.effectscameratakespictures.entity

/**
 * The body-segmentation answer: [foreground] is the cut-out image as Base64 (null when there is none).
 */
data class ImgResult(
    val foreground: String? = null
)
