package com.pelletec.effectscameratakespictures.ui.fragment

import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.luck.picture.lib.config.PictureSelectionConfig
import o00OoooO.o0O00O0o_2
import o00OoooO.o0O00O_2
import app.picker.GlideImageLoader

/**
 * Opens the image picker and sends the result to PhotoSelectCallback.
 */
class PickPhotoAction(private val model: RyLjTitleDTO, private val fragment: FilterFragment) : () -> Unit {
    override fun invoke() {
        // Pick a single image with the Glide-based engine
        val selectionModel = o0O00O0o_2(o0O00O_2(fragment.requireActivity()))
        selectionModel.OooO0O0(1)
        // This is a static field, so the Glide engine also applies to every later selection in the
        // process.
        PictureSelectionConfig.o00000Oo = GlideImageLoader.Holder.INSTANCE
        selectionModel.OooO00o(PhotoSelectCallback(model, fragment))
    }

}
