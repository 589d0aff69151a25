package com.pelletec.effectscameratakespictures.entity

/**
 * One pose tab: [id] is the category key its pictures are filed under, [name] the tab's text.
 */
data class TabBean(
    val id: String,
    val name: String
)
