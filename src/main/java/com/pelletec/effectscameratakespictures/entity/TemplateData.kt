package com.pelletec.effectscameratakespictures.entity

import java.io.Serializable

/**
 * One cut-out template: the theme [tag] it belongs to, its cover drawable [coverRes], the drawable
 * [templateRes] the cut-out is placed on, and whether it is a VIP template ([isVip]). Handed between
 * screens as a serializable extra.
 */
data class TemplateData(
    val tag: String,
    val coverRes: Int,
    val templateRes: Int,
    val isVip: Boolean
) : Serializable
