package com.pelletec.effectscameratakespictures.entity

/**
 * One sticker. [resourceTypeId] is the id of its [StickersTypeBean]; [lockFlag] 1 marks a VIP sticker. The
 * editor's "add from album" entry has neither id nor url.
 */
data class StickerBean(
    var id: Long? = null,
    var url: String? = null,
    var lockFlag: Int? = null,
    var resourceTypeId: Long? = null
)
