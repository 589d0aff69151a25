package com.pelletec.effectscameratakespictures.entity

/**
 * One collage frame: its layout [id], the number of photos it holds ([imageNumber]), its foreground
 * drawable [imagebg] and the canvas aspect [ratio] in "width:height" form.
 */
data class PictureBean(
    val id: Int,
    val imageNumber: Int,
    val imagebg: Int,
    val ratio: String
)
