/*
 * Opens the gallery for images only, in single-selection mode with the Glide image engine. The
 * pick goes to PhotoSelectCallback, which carries the same RyLjTitleDTO and fragment on to
 * FilterActivity.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.picker.GlideImageLoader

class PickPhotoAction(private val model: RyLjTitleDTO, private val fragment: FilterFragment) : () -> Unit {
    override fun invoke() {
        // Pick a single image with the Glide-based engine
        val selectionModel = PictureSelector.create(fragment.requireActivity()).openGallery(SelectMimeType.ofImage())
        selectionModel.setSelectionMode(1)
        selectionModel.setImageEngine(GlideImageLoader.SingletonHolder.INSTANCE)
        // forResult starts the picker, and the callback runs later, so the fragment must still be
        // attached when requireActivity is called there.
        selectionModel.forResult(PhotoSelectCallback(model, fragment))
    }

}
