/*
 * Routes player events, header clicks, seek-bar progress, a progress-dialog cancel, an editor
 * seek, touch changes and OkHttp event-listener creation to the target given at construction. Each
 * method casts target to the type its callback needs, so the router must be built with a matching
 * target. Only onClick switches on actionId. Most other methods forward their arguments to a
 * static method of the target's class.
 */
package app.callback

import com.welsalia.common.module.base.ActionDispatcher
import com.welsalia.permission.PermissionHelper
import com.pelletec.effectscameratakespictures.ui.fragment.FacialMangaFragment
import com.pelletec.effectscameratakespictures.ui.stickers.OnStoragePermissionDenied
import com.pelletec.effectscameratakespictures.ui.stickers.OnStoragePermissionGranted
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment
import com.pelletec.effectscameratakespictures.view.BaseDialog
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.ui.common.view.dialog.ProgressDialog
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

/**
 * Shared callback implementation; [actionId] selects which handler runs for callbacks used by several screens.
 */
class CallbackRouter(val target: Any, val actionId: Int) : ListenerSet.Event,
    HeaderLayout.RightClickListener, AudioVerticalSeekBar.a_2, ProgressDialog.OnProgressClick,
    HuaweiVideoEditor.SeekCallback, MySeekBar.TouchListener, EventListener.Factory {

    /**
     * Each listener gets playWhenReady and playbackState, both read from the same playbackInfo.
     */
    override fun invoke(listener: Player.EventListener) {
        val playbackInfo = (target as PlayerImpl.PlaybackInfoUpdate).playbackInfo
        listener.onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState)
    }

    /**
     * actionId 1 opens the feedback dialog, and any other value requests storage permissions for a
     * StickerEditFragment.
     */
    override fun onClick() {
        when (actionId) {
            1 -> {
                val fragment = target as FacialMangaFragment
                val dialog: BaseDialog = fragment.feedBackDialog.value
                // The dialog is set to bottom gravity and made non-cancelable before showDialog is
                // called.
                dialog.bottomGravity = true
                dialog.dialogCancelable = false
                dialog.showDialog(fragment.childFragmentManager)
                // The click listener is assigned after the dialog is shown, as an ActionDispatcher
                // for the same fragment with action 4.
                fragment.feedBackDialog.value.clickListener = ActionDispatcher(fragment, 4)
            }
            else -> {
                val fragment = target as StickerEditFragment
                // Passes the fragment's storage permission list, two prompt texts, and denied and
                // granted handlers built around the fragment.
                PermissionHelper.request(
                    fragment, StickerEditFragment.STORAGE_PERMISSIONS.toList(),
                    "\u5b58\u50a8\u6743\u9650\u8bf4\u660e\n\u4fdd\u5b58\u56fe\u7247\u81f3\u76f8\u518c\uff0c\u9700\u8981\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u5426\u5219\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528",
                    "\u8bf7\u540c\u610f\u76f8\u5173\u6743\u9650\uff0c\u5426\u5219\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528",
                    OnStoragePermissionDenied(fragment),
                    OnStoragePermissionGranted(fragment)
                )
            }
        }
    }

    /**
     * Forwards the vertical seek bar's progress to AudioBalancePanelFragment.OooOoOO.
     */
    override fun a(progress: Int) {
        AudioBalancePanelFragment.OooOoOO(target as AudioBalancePanelFragment, progress)
    }

    /**
     * Builds the EventListener for each new call from the shared target listener and that call,
     * through Util.OooO0O0.
     */
    override fun create(call: Call): EventListener {
        return Util.OooO0O0(target as EventListener, call)
    }

    /**
     * Forwards the touch flag to the ShadowColorHolder target.
     */
    override fun isTouch(touched: Boolean) {
        EditTextStyleFragment.ViewPagerAdapter.ShadowColorHolder.OooO0OO(
            target as EditTextStyleFragment.ViewPagerAdapter.ShadowColorHolder, touched
        )
    }

    /**
     * Cancelling the progress dialog hands the CreateFilterActivity target to its Oooo0O0.
     */
    override fun onCancel() {
        CreateFilterActivity.Oooo0O0(target as CreateFilterActivity)
    }

    /**
     * When a seek finishes, the VideoClipsPlayFragment target goes to its OooOoO.
     */
    override fun onSeekFinished() {
        VideoClipsPlayFragment.OooOoO(target as VideoClipsPlayFragment)
    }
}
