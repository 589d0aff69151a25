/*
 * Fetches the sticker list through mainApi, suspending until the call returns.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

suspend fun StickersCenterViewModel.loadStickers() = mainApi.getStickerList()
