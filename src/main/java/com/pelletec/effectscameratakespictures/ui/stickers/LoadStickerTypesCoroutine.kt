/*
 * Suspends while fetching every sticker type through the view model's mainApi, and returns the
 * result unchanged.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import com.pelletec.effectscameratakespictures.entity.StickersTypeBean

suspend fun StickersCenterViewModel.loadStickerTypes(): List<StickersTypeBean>? {
    return mainApi.getAllStickerTypes()
}
