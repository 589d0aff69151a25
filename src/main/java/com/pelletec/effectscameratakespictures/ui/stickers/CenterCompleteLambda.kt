/*
 * Error callback of the sticker type load: ignores the throwable and tells the listener, if set.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

class CenterCompleteLambda(val viewModel: StickersCenterViewModel) {
    suspend operator fun invoke(it: Throwable?) {
        viewModel.listener?.onStickerTypesLoadFailed()
    }
}
