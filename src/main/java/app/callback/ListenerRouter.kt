/*
 * Routes player errors, decoder scoring, permission results, header clicks, seek-bar progress,
 * touch changes, panel display, style selection and resolution changes to the target given at
 * construction. Each method casts target to the type its callback needs, so a mismatched target
 * throws ClassCastException. Only isTouch switches on actionId. The remaining methods forward
 * their arguments, mostly to a static method of the target's class.
 */
package app.callback

import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.pelletec.effectscameratakespictures.ui.fragment.ChangePhotoFragment
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.CameraPreviewFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.widget.PreviewTopbar
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.ColorPickerFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.TransitionSeekBar
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.huawei.hms.videoeditor.ui.mediaexport.view.ItemVideoRegulatorView
import com.huawei.hms.videoeditor.ui.mediaexport.view.SettingView
import com.permissionx.guolindev.request.InvisibleFragment

/**
 * Shared callback implementation; [actionId] selects which handler runs for callbacks used by several screens.
 */
class ListenerRouter(val target: Any, val actionId: Int) : ListenerSet.Event, MediaCodecUtil.OooOO0_2,
    HeaderLayout.LeftClickListener, AudioVerticalSeekBar.a_2, PreviewTopbar.OnShowListener,
    ColorPickerFragment.OnStyleSelectedListener, TransitionSeekBar.TouchListener, MySeekBar.TouchListener,
    ItemVideoRegulatorView.OnResolutionChanged, ActivityResultCallback<Any?> {

    override fun invoke(listener: Player.EventListener) {
        // Each listener receives the playbackError held in the PlaybackInfoUpdate target's
        // playbackInfo.
        listener.onPlayerError((target as PlayerImpl.PlaybackInfoUpdate).playbackInfo.playbackError)
    }

    // Scores a decoder: 1 if it supports the format, 0 if not, -1 if the query fails.
    override fun OooO0Oo(item: Any?): Int {
        val format = target as Format
        val codecInfo = item as MediaCodecInfo
        // The score starts at -1, so a DecoderQueryException, which is caught and dropped, leaves
        // -1. Any other exception propagates.
        var score = -1
        try {
            score = if (codecInfo.isFormatSupported(format)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
        }
        return score
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as InvisibleFragment
        // The cast to a nullable Boolean lets a null result through instead of failing. The result
        // is wrapped together with the fragment and passed to its OooOo0o.
        val granted = result as Boolean?
        fragment.OooOo0o(com.permissionx.guolindev.request.OooO0OO_2(fragment, granted))
    }

    override fun onClick() {
        val fragment = target as ChangePhotoFragment
        // When the fragment is detached, activity is null and nothing happens.
        fragment.activity?.finish()
    }

    override fun a(progress: Int) {
        // Forwards progress to OooOoO0, a different entry point from the one CallbackRouter uses.
        AudioBalancePanelFragment.OooOoO0(target as AudioBalancePanelFragment, progress)
    }

    override fun isTouch(touched: Boolean) {
        when (actionId) {
            // actionId 6 sends the touch flag to TransitionPanelFragment, and any other id expects
            // a LabelHolder target.
            6 -> TransitionPanelFragment.OooOoo(target as TransitionPanelFragment, touched)
            else -> EditTextStyleFragment.ViewPagerAdapter.LabelHolder.OooO00o(
                target as EditTextStyleFragment.ViewPagerAdapter.LabelHolder, touched
            )
        }
    }

    override fun onShowPanel(position: Int) {
        // Forwards the panel position to CameraPreviewFragment.OooOo.
        CameraPreviewFragment.OooOo(target as CameraPreviewFragment, position)
    }

    override fun onStyleSelected(
        position: Int,
        recorderParams: RelativeLayout.LayoutParams?,
        backgroundParams: RelativeLayout.LayoutParams?,
        videoWH: Float
    ) {
        // Passes the position, both layout params (either may be null) and the video aspect value
        // through unchanged.
        CanvasBackgroundFragment.Oooo0o0(target as CanvasBackgroundFragment, position, recorderParams, backgroundParams, videoWH)
    }

    override fun resolution(width: Int, height: Int) {
        // Forwards the chosen width and height to SettingView.OooO00o.
        SettingView.OooO00o(target as SettingView, width, height)
    }
}
