/*
 * Handles a tap on a posture item. It reads the bound ImageNewBean from the holder, starts MainAct
 * with that bean's imgId under the "image" extra, and then finishes the host activity.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.drake.brv.BindingAdapter
import com.pelletec.effectscameratakespictures.entity.ImageNewBean
import com.pelletec.effectscameratakespictures.ui.activity.MainAct
import com.welsalia.base.util.ActivityNavigator

class ImageClickHandler (private val fragment: PostureFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.getModel<ImageNewBean>()
        val navigator = ActivityNavigator(fragment)
        navigator.putExtra("image", model.imgId)
        navigator.startActivity(MainAct::class.java, null)
        // The host activity is null when the fragment is detached, and then nothing is finished.
        fragment.activity?.finish()
    }
}
