/*
 * Adapts one stored object to several callback interfaces. Each override casts OooO0o0 to the
 * class its callback belongs to and forwards the arguments to a static method of that class, or,
 * for the player event and the activity result, first builds the value to pass. Only the methods
 * that match the stored object's real type can run; any other throws ClassCastException. OooO0Oo
 * matters only in onProgressChanged, where two fragment types share the listener.
 */
package androidx.camera.camera2.internal.compat.workaround

import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.huawei.hms.videoeditor.ui.common.adapter.ProportionAdapter
import com.huawei.hms.videoeditor.ui.common.view.ScaleBar
import com.huawei.hms.videoeditor.ui.common.view.dialog.CommonProgressDialog
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.adapter.AiFunAdapter
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GraffitiFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.VideoProportionFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar
import com.huawei.hms.videoeditor.ui.mediaeditor.timelapse.TimeLapseFragment
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.OooO0O0_2
import com.pelletec.effectscameratakespictures.util.CallbackHolder

import player.ListenerDispatcher
import player.PlayerCore
import player.PlayerEvents

/**
 * Forwards each callback to the object in [OooO0o0]; where two targets share a callback, [OooO0Oo] picks one.
 */
class OooO00o_2(val OooO0o0: Any, val OooO0Oo: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, Interpolator, ListenerDispatcher.Event,
    CallbackHolder.Callback, AiFunAdapter.OnAiFunAdapterItemClickListener, CommonProgressDialog.OnClickListener,
    MySeekBar.OnProgressChangedListener, ProportionAdapter.OnItemClickListener,
    ScaleBar.OnProgressChangedListener, ActivityResultCallback<Any?> {
    /**
     * Whatever the static helper returns becomes the resolver's tag, which CallbackToFutureAdapter
     * uses when describing the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return WaitForRepeatingRequestStart.OooO00o(OooO0o0 as WaitForRepeatingRequestStart, completer)
    }

    override fun getInterpolation(x: Float): Float {
        // Here OooO0o0 must be a String, passed with the input fraction to Transition.OooO0o; a
        // target of any other type fails the cast.
        return Transition.OooO0o(x, OooO0o0 as String)
    }

    override fun dispatch(listener: PlayerEvents.PlayerEventListener) {
        // The boolean is derived from the holder's playbackInfo at the moment dispatch runs, not
        // captured when this object was built.
        listener.onIsPlayingChanged(PlayerCore.PlayerHolder.isPlaying((OooO0o0 as PlayerCore.PlayerHolder).playbackInfo))
    }

    override fun onAdapterItemClick(index: Int, itemIndex: Int) {
        AiFunFragment.OooOoOO(OooO0o0 as AiFunFragment,index, itemIndex)
    }

    override fun onCancel() {
        AiHairFragment.OooOoo0(OooO0o0 as AiHairFragment)
    }

    override fun onProgressChanged(progress: Int) {
        // A value of 6 routes the progress to GraffitiFragment; every other value, for example 3,
        // goes to TimeLapseFragment.
        when(OooO0Oo){
            6 -> GraffitiFragment.OooOo0o(OooO0o0 as GraffitiFragment, progress)
            else -> TimeLapseFragment.OooOoO0(OooO0o0 as TimeLapseFragment, progress)
        }
    }

    override fun onItemClick(position: Int) {
        VideoProportionFragment.OooOo0o(OooO0o0 as VideoProportionFragment, position)
    }

    /**
     * The result is cast to Boolean before wrapping, so a null or non-Boolean result fails. The
     * same fragment is both the receiver and the first argument of the new OooO0O0_2.
     */
    override fun onActivityResult(result: Any?) {
        (OooO0o0 as InvisibleFragment).OooOo0o(
            OooO0O0_2(
                OooO0o0,
                result as Boolean
            )
        )
    }

}
