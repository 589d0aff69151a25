/*
 * Must be called with the loading activity still alive, because it both starts the next screen
 * from that activity and finishes it.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.content.Intent
import com.pelletec.effectscameratakespictures.entity.TemplateData
import com.welsalia.base.util.ActivityNavigator
import toast.ToastUtil

/**
 * 抠图结果回调：有路径则跳转 ImageMattingResultActivity，否则 Toast 错误，然后 finish
 */
class ImagePathCallback(
    private val activity: ImageMattingLoadingActivity
) : (String) -> Unit {
    override fun invoke(resultPath: String) {
        val savePathForAndroidQ = resultPath
        if (savePathForAndroidQ.isEmpty()) {
            ToastUtil.show(activity, "识别人像错误")
        } else {
            // templateDataLazy.value must hold a TemplateData. A null or any other value throws
            // here, before navigation, and the finish call below is then never reached.
            val drafts = activity.templateDataLazy.value as TemplateData
            ActivityNavigator(activity).apply {
                // Together these flags reuse an ImageMattingResultActivity already in the task and
                // clear the activities above it, rather than stacking a second copy.
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                this.putExtra("imagePath", savePathForAndroidQ)
                this.putExtra("templateData", drafts)
            }.startActivity(ImageMattingResultActivity::class.java, null)
        }
        activity.finish()
    }
}
