package androidx.camera.core.impl

import app.picker.PictureSelectorHelper
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingLoadingActivity
import com.pelletec.effectscameratakespictures.ui.activity.TemplatePreviewActivity
import com.welsalia.base.util.ActivityNavigator
import java.io.File

/**
 * Picker result callback. Kind 3 (TemplatePreviewPermissionAction): target is the
 * TemplatePreviewActivity, and the picked photo goes on with the page's template to the cut-out
 * loading screen.
 */
class OooOO0_2(
    val target: Any,
    val kind: Int,
) : PictureSelectorHelper.ResultCallback {
    override fun onResult(list: ArrayList<File>) {
        val activity = target as TemplatePreviewActivity
        // Only the first picked file is used; an empty result throws here.
        ActivityNavigator(activity).apply {
            putExtra("imagePath", list[0].absolutePath)
            putExtra("templateData", activity.intent.getSerializableExtra("templateData"))
        }.startActivity(ImageMattingLoadingActivity::class.java, null)
    }
}
