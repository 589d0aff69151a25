/*
 * Completion callback that ignores the throwable and notifies the listener, if set.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

class CenterCompleteLambda(val viewModel: StickersCenterViewModel) {
    suspend operator fun invoke(it: Throwable?) {
        viewModel.listener?.onComplete()
    }
}
