/*
 * DispatchRunnable packs a selector and two untyped arguments so that one Runnable class can carry
 * several different deferred actions. run casts the arguments to the types that the selector
 * expects and makes one call. The fields are set once in the constructor and never reassigned.
 * Callers must pair each selector with matching argument types, or run throws ClassCastException.
 */
package app.task

import android.app.Activity
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import app.media.PlaybackCounters
import app.util.RuntimeInfo
import com.welsalia.base.arch.ForegroundCallback
import com.welsalia.common.AppLifecycleManager
import com.huawei.hms.network.file.api.Progress
import com.huawei.hms.network.file.core.f.j
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuViewModel

/**
 * Runs one of several deferred actions, chosen by [fragment].
 */
class DispatchRunnable : Runnable {
    val fragment : Int
    val `object`: Any?
    val file: Any?
    constructor(fragment: Int, `object`: Any?, file: Any?) {
        this.fragment = fragment;
        this.`object` = `object`;
        this.file = file;
    }
    override fun run() {
        // Selectors other than 0 to 3 all fall through to the else branch; a selector of 7, for
        // example, reaches the menu branch.
        when (this.fragment) {
            0 -> {
                FragmentStrictMode.OooO00o((`object` as FragmentStrictMode.Policy), (file as Violation))
                return
            }
            1 -> {
                val owner = this.`object` as ForegroundCallback
                val activity = this.file as Activity
                // Only when a check is pending and the app is already in the foreground is the
                // flag cleared and the manager's foreground time set to the current wall-clock
                // millis; otherwise the activity is handled normally. The cast to
                // ForegroundCallbackImpl throws if the owner is some other subtype.
                if (owner.checkPending && owner.isForeground) {
                    owner.checkPending = false
                    (owner as AppLifecycleManager.ForegroundCallbackImpl).manager.foregroundTime =
                        System.currentTimeMillis()
                } else {
                    owner.handleActivity(activity)
                }
                return
            }
            2 -> {
                val listener = `object` as com.google.android.exoplayer2.audio.OooO00o_2.OooO00o_3
                val counters = file as PlaybackCounters
                // acquires and releases the counters' lock
                synchronized(counters) {}
                val target = listener.OooO0O0
                // value is not used
                val level = RuntimeInfo.level
                target.OooO0oo(counters)
                return
            }
            3 -> {
                j.OooO00o((`object` as j), (file as Progress));
                return;
            }
            else -> {
                // These casts are nullable, so null arguments reach the call here, whereas the
                // other branches fail on null.
                MenuViewModel.OooO0o((`object` as MenuViewModel?), (file as HVEAsset?));
                return;
            }
        }
    }
}
