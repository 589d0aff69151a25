package com.pelletec.effectscameratakespictures.entity

/**
 * One pose picture: the category [key] it was found under and its drawable [imgId].
 */
data class ImageNewBean(
    val key: String,
    val imgId: Int
)
