/*
 * Handles taps on the style list of a photo-change screen, and acts only while the view model's
 * changePhotoType is 1. Each accepted tap first releases the bitmap shown so far. A style with no
 * cartoonType restores the plain photo. Any other style opens the progress dialog, stores its
 * cartoonType in photoPath and starts the view model's send request, with success and error
 * handlers attached. The tapped row is then marked selected and the list redrawn.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.view.View
import com.pelletec.effectscameratakespictures.entity.ChangePhotoTypeBean
import com.pelletec.effectscameratakespictures.ui.dialog.ProgressDialog
import com.pelletec.effectscameratakespictures.viewmodel.ChangePhotoErrorLambda
import com.pelletec.effectscameratakespictures.viewmodel.ChangePhotoSendLambda
import com.pelletec.effectscameratakespictures.viewmodel.ChangePhotoSuccessLambda
import adapter.OnItemClickListener
import logging.DebugLogger

class ChangePhotoItemClickListener(private val activity: ChangePhotoFragment) :
    OnItemClickListener {
    override fun onItemClick(itemView: View, view: View, t: Any, position: Int) {
        val item = t as ChangePhotoTypeBean
        // Any other type ignores the tap completely, so the selection highlight does not move
        // either.
        if (activity.viewModel.changePhotoType != 1) return
        // The previous bitmap is recycled before a new style loads, once the photo view has let it
        // go. Any failure is only printed, so the click still proceeds.
        try {
            if (activity.photoBitmap != null) {
                activity.binding.ivPhoto.setImageDrawable(null)
                activity.photoBitmap?.recycle()
            }
            activity.photoBitmap = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null or empty cartoonType stands for the original photo, so photoPath is cleared and
        // loadPhoto runs again.
        if (item.cartoonType.isNullOrEmpty()) {
            activity.viewModel.photoPath.value = ""
            activity.loadPhoto()
        } else {
            // If progressDialog is null, no dialog appears, but the request below still starts.
            activity.progressDialog?.apply {
                marginDp = 45
                cancelable = false
                show(this@ChangePhotoItemClickListener.activity.childFragmentManager, ProgressDialog::class.java.name)
            }
            activity.viewModel.photoPath.value = item.cartoonType
            val currentTimeMillis = System.currentTimeMillis()
            val model = activity.viewModel
            model.execute {
                ChangePhotoSendLambda(model)()
            }.onSuccess {
                ChangePhotoSuccessLambda(model)(it)
            }.onError {
                ChangePhotoErrorLambda(model)(it)
            }
            val currentTimeMillis2 = System.currentTimeMillis()
            DebugLogger.log("time:" + (currentTimeMillis2 - currentTimeMillis))
        }
        // Only the tapped row ends up selected; for example, tapping position 2 of four types sets
        // index 2 true and indexes 0, 1 and 3 false.
        activity.viewModel.photoTypes.forEachIndexed { index, type ->
            type.isSelected = index == position
        }
        activity.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
