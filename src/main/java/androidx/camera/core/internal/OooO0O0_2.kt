/*
 * Lets one stored object stand behind several callback interfaces. Each override casts OooO0o0 to
 * the class that owns the matching handler and forwards the arguments, so pairing the wrong object
 * with an interface throws ClassCastException. OooO0Oo is read only where two target types share a
 * callback: in isTouch and in the one-argument onItemClick. dispatch reads from the player holder,
 * and onActivityResult wraps the fragment in a new OooOOO0_2 before handing it back to that
 * fragment.
 */
package androidx.camera.core.internal

import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment
import com.huawei.hms.videoeditor.ui.common.view.ScaleBar
import com.huawei.hms.videoeditor.ui.common.view.dialog.ProgressDialog
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GraffitiFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.EditMenuContentLayout
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuAdapter
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar
import com.huawei.hms.videoeditor.ui.mediaeditor.timelapse.TimeLapseFragment
import com.huawei.hms.videoeditor.ui.mediapick.activity.PicturePickActivity
import com.huawei.hms.videoeditor.ui.mediapick.adapter.PicturePickAdapter
import com.huawei.hms.videoeditor.ui.template.adapter.ModuleEditSelectAdapter
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.OooOOO0_2

import player.ListenerDispatcher
import player.PlayerCore
import player.PlayerEvents

/**
 * Forwards each callback to the object in [OooO0o0]; where two targets share a callback, [OooO0Oo] picks one.
 */
class OooO0O0_2(val OooO0o0: Any, val OooO0Oo: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, ListenerDispatcher.Event, AudioVerticalSeekBar.a_2,
    ProgressDialog.OnProgressClick, MySeekBar.TouchListener, MenuAdapter.OnItemClickListener, ScaleBar.TouchListener, PicturePickAdapter.OnItemClickListener, ModuleEditSelectAdapter.OnItemClickListener, ActivityResultCallback<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The helper's return value is handed back as the resolver's tag for the future that
        // CallbackToFutureAdapter builds.
        return YuvToJpegProcessor.OooO00o(OooO0o0 as YuvToJpegProcessor, completer)
    }

    override fun dispatch(listener: PlayerEvents.PlayerEventListener) {
        // The playback parameters are read from the holder's current playbackInfo each time
        // dispatch runs.
        listener.onPlaybackParametersChanged((OooO0o0 as PlayerCore.PlayerHolder).playbackInfo.playbackParameters)
    }

    override fun a(result: Int) {
        // The int is passed unchanged to AudioBalancePanelFragment.OooOo; the target must be that
        // fragment.
        AudioBalancePanelFragment.OooOo(OooO0o0 as AudioBalancePanelFragment, result)
    }

    override fun isTouch(isStart: Boolean) {
        // A value of 4 sends the touch flag to GraffitiFragment; any other value, for example 0,
        // sends it to TimeLapseFragment.
        when(OooO0Oo){
            4 -> GraffitiFragment.OooOo(OooO0o0 as GraffitiFragment, isStart)
            else -> TimeLapseFragment.OooOo(OooO0o0 as TimeLapseFragment, isStart)
        }
    }

    override fun onCancel() {
        VideoClipsActivity.OoooO(OooO0o0 as VideoClipsActivity)
    }

    override fun onItemClick(position: Int) {
        // A value of 7 selects PicturePickActivity; every other value selects
        // VideoModuleEditFragment, so an instance meant for the activity must be built with
        // exactly 7.
        when(OooO0Oo){
            7 -> PicturePickActivity.OooOoO0(OooO0o0 as PicturePickActivity, position)
            else -> VideoModuleEditFragment.Oooo00O(OooO0o0 as VideoModuleEditFragment, position)
        }
    }

    /**
     * Kotlin tells this overload apart from the one-argument onItemClick by its parameter count.
     * OooO0Oo is not consulted here, and the target must be an EditMenuContentLayout.
     */
    override fun onItemClick(index: Int, itemIndex: Int) {
        EditMenuContentLayout.OooO0Oo(OooO0o0 as EditMenuContentLayout, index, itemIndex)
    }

    /**
     * The fragment is both the receiver and the argument of the new OooOOO0_2.
     */
    override fun onActivityResult(result: Any?) {
        (OooO0o0 as InvisibleFragment).OooOo0o(OooOOO0_2(OooO0o0))
    }


}
