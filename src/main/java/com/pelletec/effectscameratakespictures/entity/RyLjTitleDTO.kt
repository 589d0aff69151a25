package com.pelletec.effectscameratakespictures.entity

import java.io.Serializable

/**
 * One titled picture card of the filter and template lists: its [title], the drawable [img] it shows, the
 * resource [textRes] of its caption art (0 for none), whether it is a VIP card ([isVip]) and whether it is
 * the chosen one ([isSelect]). FilterFragment hands it to FilterActivity as a serializable extra.
 */
data class RyLjTitleDTO(
    val title: String,
    val img: Int,
    val textRes: Int = 0,
    val isVip: Boolean = false,
    var isSelect: Boolean = false
) : Serializable
