/*
 * Maps sticker view events onto two view-model flags: adding or clicking a sticker sets
 * isStickerActive, and deleting a sticker or tapping outside every sticker clears both
 * isStickerActive and showStickerActions. Drag, zoom, flip, double-tap, touch-down and
 * scale-finish events are ignored.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView

class StickerEditOperationListener(val fragment: StickerEditFragment) :
    StickerView.OnStickerOperationListener {
    /**
     * Adding or clicking leaves showStickerActions unchanged; only deletion or an outside tap
     * resets it.
     */
    override fun onStickerAdded(sticker: Sticker) {
        fragment.viewModel.isStickerActive.value = true
    }

    override fun onStickerClicked(sticker: Sticker) {
        fragment.viewModel.isStickerActive.value = true
    }

    override fun onStickerDeleted(sticker: Sticker) {
        fragment.viewModel.isStickerActive.value = false
        fragment.viewModel.showStickerActions.value = false
    }

    override fun onStickerDragFinished(sticker: Sticker) {}

    override fun onStickerTouchedDown(sticker: Sticker) {}

    override fun onStickerZoomFinished(sticker: Sticker) {}

    override fun onStickerFlipped(sticker: Sticker) {}

    override fun onStickerDoubleTapped(sticker: Sticker) {}

    override fun onStickerOtherClicked() {
        fragment.viewModel.isStickerActive.value = false
        fragment.viewModel.showStickerActions.value = false
    }

    override fun onStickerScaleFinishEd(sticker: Sticker) {}
}
