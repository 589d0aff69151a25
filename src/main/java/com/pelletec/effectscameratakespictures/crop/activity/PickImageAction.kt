/*
 * Opens the Matisse picker for a single image from the crop screen. It first writes the picker
 * options into the shared SelectionSpec singleton. It then builds an Intent for MatisseActivity
 * and launches it for a result, from the fragment if Matisse holds one and otherwise from its
 * activity.
 */
package com.pelletec.effectscameratakespictures.crop.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.R
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.ui.MatisseActivity
import engine.GlideImageEngine

class PickImageAction(private val cropActivity: CropActivity) : () -> Unit {
    override fun invoke() {
        // Only the activity and fragment reference of this Matisse object are read below; no
        // selection builder is used.
        val player = Matisse.from(cropActivity)
        val mimeTypes = MimeType.ofImage()

        // 配置图片选择参数
        val settings = SelectionSpec.getInstance()

        // Writes to the shared picker settings before launch. Later assignments win, so capture
        // ends true, showSingleMediaType true, orientation 1.
        settings.showSingleMediaType = false
        settings.themeId = R.style.Matisse_Dracula
        settings.maxSelectable = 1
        settings.capture = false
        settings.captureStrategy = null
        settings.spanCount = 3
        settings.thumbnailScale = 0.5f
        settings.imageEngine = GlideImageEngine()
        settings.sortOrder = null
        settings.mimeTypes = mimeTypes
        settings.mediaTypeExclusive = true
        settings.orientation = -1
        settings.capture = true
        settings.orientation = 1
        // requireContext throws if the crop screen has no context yet, and the package name keys
        // the capture strategy.
        settings.captureStrategy = CaptureStrategy(cropActivity.requireContext().packageName)
        settings.showSingleMediaType = true
        settings.maxSelectable = 1

        val activity = player.getActivity()
        // With no activity, the picker is simply not opened.
        if (activity != null) {
            val intent = Intent(activity, MatisseActivity::class.java)
            val navigator = player.fragmentRef
            val fragment = navigator?.get() as Fragment?

            // 34：选择图片的请求码
            if (fragment != null) {
                // Launching from the fragment delivers the result to that fragment's
                // onActivityResult rather than the activity's.
                fragment.startActivityForResult(intent, 34)
            } else {
                activity.startActivityForResult(intent, 34)
            }
        }
    }
}
