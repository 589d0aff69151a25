/*
 * Error callback of the sticker list load: ignores the throwable and only tells the view model's
 * listener, if set, about the error.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

internal class CenterErrorLambda(private val viewModel: StickersCenterViewModel) {

    suspend operator fun invoke(it: Throwable?) {
        viewModel.listener?.onStickersLoadFailed()
    }

}
