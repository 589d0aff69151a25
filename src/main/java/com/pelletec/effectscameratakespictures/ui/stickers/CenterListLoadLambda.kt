/*
 * Load callback that stores the loaded stickers in the view model before notifying its listener,
 * so the listener reads the new list.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import com.pelletec.effectscameratakespictures.entity.StickerBean

internal class CenterListLoadLambda(private val viewModel: StickersCenterViewModel) {

    suspend operator fun invoke(it: List<StickerBean>) {
        viewModel.stickers.value = it
        viewModel.listener?.onStickersLoaded()

    }

}
