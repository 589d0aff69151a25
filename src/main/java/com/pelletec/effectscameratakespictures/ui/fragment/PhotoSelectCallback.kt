/*
 * Receives the image picker's result and opens FilterActivity. The first picked image's real path
 * goes under "imagePath" and the chosen RyLjTitleDTO under "RyLjTitleDTO", so the filter screen
 * knows both the photo and the group.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.welsalia.base.util.ActivityNavigator
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.ui.activity.FilterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.Objects

class PhotoSelectCallback(
    val titleDto: RyLjTitleDTO,
    val fragment: FilterFragment
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first item is used; first() throws NoSuchElementException on an empty list, so
        // the picker must return at least one item.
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
     * Cancelling the picker does nothing: no screen opens and no state changes.
     */
    override fun onCancel() {

    }

}
