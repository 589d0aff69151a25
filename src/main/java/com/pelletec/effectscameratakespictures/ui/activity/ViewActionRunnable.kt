/*
 * Chooses an action from the type code fixed at construction. Types 0 and 1 adjust views of the
 * image screens directly. Types 2 to 5 pass target to a static method on its own class, and every
 * other code goes to ViewFileActivity. target must match the type, or run() throws
 * ClassCastException.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.pelletec.effectscameratakespictures.databinding.ActivityImageExplainBinding
import com.pelletec.effectscameratakespictures.databinding.ActivityImageResultBinding
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment
import com.huawei.hms.network.file.core.f.i
import com.huawei.hms.videoeditor.ui.common.utils.ToastUtils
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ViewFileActivity
import util.DimensionUtil

class ViewActionRunnable(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // ImageExplainActivity: 用剩余高度撑开 vPlaceholder
                val activity = target as ImageExplainActivity
                // Example: with a 2000 px screen, a 100 px topView, a 600 px llTop and a 200 px
                // flButton, the placeholder becomes 1100 px. A missing topView counts as 0. Views
                // report a height of 0 before layout, so this must run after layout or the
                // placeholder comes out too tall.
                val screenHeight = DimensionUtil.getScreenHeight(activity)
                val topViewHeight = activity.topView?.height ?: 0
                val otherViewHeight = screenHeight - topViewHeight -
                        (activity.binding as ActivityImageExplainBinding).llTop.height -
                        (activity.binding as ActivityImageExplainBinding).flButton.height
                // A zero or negative remainder leaves the placeholder at its current height.
                if (otherViewHeight > 0) {
                    val layoutParams = (activity.binding as ActivityImageExplainBinding).vPlaceholder.layoutParams
                    layoutParams.height = otherViewHeight
                    (activity.binding as ActivityImageExplainBinding).vPlaceholder.layoutParams = layoutParams
                }
            }
            1 -> {
                // ImageResultActivity: 设置 sbQuality 进度为100
                val activity = target as ImageResultActivity
                (activity.binding as ActivityImageResultBinding).sbQuality.progress = 100
            }
            2 -> {
                AudioClipsActivity.OooOoOO(target as AudioClipsActivity)
            }
            3 -> {
                EditPreviewFragment.Oooo0(target as EditPreviewFragment)
            }
            4 -> {
                // target must be an instance of the i class itself.
                i.OooO00o(target as i)
            }
            5 -> {
                ToastUtils.OooO00o(target as ToastUtils)
            }
            else -> {
                // This branch handles type 6 and above as well as negative codes.
                ViewFileActivity.OooOo(target as ViewFileActivity)
            }
        }
    }
}
