/*
 * One object implements seven unrelated listener interfaces, and each callback casts the single
 * host to the class that callback serves. An instance therefore works only for the callbacks that
 * match its host; calling any other callback throws ClassCastException. Most callbacks forward
 * their argument to a static method on the host's class. onResult and onActivityResult do their
 * own work inline.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.picker.PictureSelectorHelper
import com.welsalia.base.util.ActivityNavigator
import com.huawei.hms.audioeditor.ui.common.widget.dialog.ConfirmDialog
import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.ui.common.view.ScaleBar
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverImageAdapter
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverImageHomeFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.timelapse.TimeLapseFragment
import com.permissionx.guolindev.request.InvisibleFragment
import java.io.File

/**
 * The listener keeps the host strongly for as long as any registered component keeps the listener.
 */
class MultiCallbackListener(
    val host: Any
) : PictureSelectorHelper.ResultCallback, ConfirmDialog.a_2, AudioVerticalSeekBar.a_2,
    CoverImageAdapter.OnItemClickListener, HuaweiVideoEditor.SeekCallback,
    ScaleBar.OnProgressChangedListener, ActivityResultCallback<ActivityResult> {

    override fun onResult(list: ArrayList<File>) {
        // ImageExplainActivity: 取第一张图片路径，携带类型跳转到 ImageResultActivity
        val activity = host as ImageExplainActivity
        // The list must be non-empty, because list[0] throws IndexOutOfBoundsException on an empty
        // selection. When several files are picked, only the first one is used.
        val fileName = list[0].absolutePath
        // typeLazy.value must be a non-null Int. A null or any other type throws before
        // navigation.
        val type = activity.typeLazy.value as Int
        ActivityNavigator(activity).apply {
            this@apply.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            this@apply.putExtra("imageType", type)
            this@apply.putExtra("imagePath", fileName)
        }.startActivity(ImageResultActivity::class.java, null)
        // The explain screen is finished after starting the result screen, so back navigation from
        // the result skips it.
        activity.finish()
    }

    override fun onActivityResult(result: ActivityResult) {
        // InvisibleFragment: 权限请求结果回调
        val fragment = host as InvisibleFragment
        // The ActivityResult itself is never read here. Only the fragment is passed on, wrapped in
        // a newly built OooOOO_2.
        fragment.OooOo0o(com.permissionx.guolindev.request.OooOOO_2(fragment))
    }

    /**
     * The two a overrides differ only by parameter type, Boolean here and Int below, and each one
     * goes to a different host class.
     */
    override fun a(confirmed: Boolean) {
        AudioClipsActivity.Oooo(host as AudioClipsActivity, confirmed)
    }

    override fun a(progress: Int) {
        AudioBalancePanelFragment.OooOooo(host as AudioBalancePanelFragment, progress)
    }

    override fun onItemClick(position: Int) {
        CoverImageHomeFragment.OooOo0o(host as CoverImageHomeFragment, position)
    }

    override fun onProgressChanged(progress: Int) {
        TimeLapseFragment.OooOoO(host as TimeLapseFragment, progress)
    }

    /**
     * No value reaches this handler, only the fragment.
     */
    override fun onSeekFinished() {
        GeneralSpeedFragment.OooOoOO(host as GeneralSpeedFragment)
    }
}
