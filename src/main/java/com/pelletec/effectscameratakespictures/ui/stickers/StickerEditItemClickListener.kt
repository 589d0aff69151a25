/*
 * Handles taps on sticker-category items by updating the fragment's view model: an entry without
 * id or icon closes the panel, while any other entry becomes the only selected position and the
 * selected type, opens the panel and loads that type's stickers.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import adapter.OnItemClickListener
import android.view.View
import com.pelletec.effectscameratakespictures.entity.StickersTypeBean

class StickerEditItemClickListener(val fragment: StickerEditFragment) : OnItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val bean = item as StickersTypeBean
        // A null id or icon marks a close entry rather than a real category.
        if (bean.id == null || bean.icon == null) {
            fragment.viewModel.isPanelOpen.value = false
        } else {
            fragment.viewModel.stickerTypes.value?.forEachIndexed { index, t ->
                t?.selected?.set(position == index)
            }
            fragment.viewModel.selectedType.value = bean
            // Only an explicit false is switched to true, so a null panel state stays null.
            if (fragment.viewModel.isPanelOpen.value == false) {
                fragment.viewModel.isPanelOpen.value = true
            }
            fragment.viewModel.loadStickersForSelectedType()
        }
    }
}
