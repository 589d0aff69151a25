/*
 * Stores the given sticker types in stickerTypes, then tells the listener, so the callback sees
 * the new list.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import com.pelletec.effectscameratakespictures.entity.StickersTypeBean

fun StickersCenterViewModel.applyStickerTypes(types: List<StickersTypeBean>?) {
    stickerTypes.value = types
    listener?.onStickerTypesLoaded()
}
