/*
 * Configures the shared Matisse selection settings and opens MatisseActivity so the user can pick
 * one image or take a photo. Settings are written in two passes on one global SelectionSpec, first
 * to baseline values and then to this picker's choices, so values from an earlier request do not
 * carry over. The picker is started with request code 1105 from the HomeFragment while its
 * reference is still alive, otherwise from the host activity.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.content.Intent

import androidx.fragment.app.Fragment

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.R
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.ui.MatisseActivity

import engine.GlideImageEngine

import java.lang.ref.Reference

class ImagePickerLauncher(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val request = Matisse.from(fragment)
        val mimeTypes = MimeType.ofImage()
        // Reset the shared selection config to its defaults
        val config = SelectionSpec.getInstance()
        config.showSingleMediaType = false
        config.themeId = R.style.Matisse_Dracula
        config.maxSelectable = 1
        config.capture = false
        config.captureStrategy = null
        config.spanCount = 3
        config.thumbnailScale = 0.5f
        config.imageEngine = GlideImageEngine()
        config.sortOrder = null
        config.mimeTypes = mimeTypes
        config.mediaTypeExclusive = true
        config.orientation = -1
        // Options for picking a single image
        config.capture = true
        config.orientation = 1
        // Capture is enabled just above, so the picker gets this strategy, built from the app's
        // package name string.
        config.captureStrategy = CaptureStrategy("com.pelletec.effectscameratakespictures")
        config.showSingleMediaType = true
        config.sortOrder = "date_modified DESC"
        config.maxSelectable = 1
        // With no activity, nothing is launched and no error is raised.
        val activity = request.getActivity()
        if (activity != null) {
            val intent = Intent(activity, MatisseActivity::class.java)
            var target: Fragment? = null
            val fragmentRef: Reference<*>? = request.fragmentRef
            if (fragmentRef != null) {
                target = fragmentRef.get() as Fragment?
            }
            // Launch from the fragment when there is one so that it receives the result
            if (target != null) {
                // Whichever component launches the picker must check for 1105 in its result
                // handler.
                target.startActivityForResult(intent, 1105)
            } else {
                activity.startActivityForResult(intent, 1105)
            }
        }
    }
}
