package com.pelletec.effectscameratakespictures.entity

import androidx.databinding.ObservableBoolean

/**
 * A sticker type (a collection of stickers). The editor's blank first entry has neither id nor icon.
 */
data class StickersTypeBean(
    var id: Long? = null,
    var icon: String? = null
) {
    /**
     * Whether this type's tab is the chosen one; the screen's own state, never read from or sent to JSON.
     */
    @Transient
    val selected = ObservableBoolean()
}
