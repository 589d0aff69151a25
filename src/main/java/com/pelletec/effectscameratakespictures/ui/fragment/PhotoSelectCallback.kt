package com.pelletec.effectscameratakespictures.ui.fragment

import com.welsalia.base.util.ActivityNavigator
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.ui.activity.FilterActivity
import com.luck.picture.lib.entity.LocalMedia
import o00o000o.o0ooOOo
import java.util.Objects

/**
 * Receives the picker result and opens the filter screen for the chosen image.
 */
class PhotoSelectCallback(
    val titleDto: RyLjTitleDTO,
    val fragment: FilterFragment
) : o0ooOOo<LocalMedia> {
    override fun OooO00o(result: ArrayList<LocalMedia>) {
        // first() throws NoSuchElementException on an empty list. The let only skips a null first
        // element.
        result.first()?.let { localMedia ->
            Objects.toString(titleDto)
            // Open the filter screen with the picked image and the selected filter group
            val navigator = ActivityNavigator(fragment.requireActivity())
            navigator.putExtra("imagePath", localMedia.realPath)
            navigator.putExtra("RyLjTitleDTO", titleDto)
            navigator.startActivity(FilterActivity::class.java, null)
        }
    }

    /**
     * Cancelling the picker does nothing, so the user stays on the list.
     */
    override fun onCancel() {

    }

}
