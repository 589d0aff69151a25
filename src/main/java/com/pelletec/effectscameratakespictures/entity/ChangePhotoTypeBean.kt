package com.pelletec.effectscameratakespictures.entity

/**
 * One cartoon style of the photo-change screen: its icon [iconRes], its [name], the style key
 * [cartoonType] sent to the image service (null for the plain photo) and whether it is the chosen one
 * ([isSelected]).
 */
data class ChangePhotoTypeBean(
    val iconRes: Int,
    val name: String,
    val cartoonType: String?,
    var isSelected: Boolean
)
