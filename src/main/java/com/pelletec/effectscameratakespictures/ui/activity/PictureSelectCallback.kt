/*
 * Receives the picture picker's result. Cancel does nothing; on a result, the first picked item's
 * real path is sent as the imagePath extra when ImageNewActivity starts.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.welsalia.base.util.ActivityNavigator
import com.pelletec.effectscameratakespictures.util.ActivityHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureSelectCallback(val activity: MainAct) : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
        // 取消
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // first() throws NoSuchElementException on an empty list; the ?. only skips a null first
        // element.
        result.first()?.let { media ->
            val context = ActivityHelper.getActivity(activity)
            val path: String = media.realPath
            val navigator = ActivityNavigator(context)
            navigator.putExtra("imagePath", path)
            navigator.startActivity(ImageNewActivity::class.java, null)
        }
    }
}
