package com.pelletec.effectscameratakespictures.entity

/**
 * One template tab: [categoryId] is the key its templates are filed under, [name] the tab's text.
 */
data class TemplateCategory(
    val categoryId: String,
    val name: String
)
