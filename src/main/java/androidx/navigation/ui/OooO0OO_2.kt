/*
 * One object implements many callback interfaces, and each callback casts target to the single
 * type it expects. kind only matters for isTouch and onSeekFinished, where it picks between two
 * target types (8 and 6 respectively), with every other value taking the second branch. Because
 * there is one target, an instance is meant to be registered for just the callbacks that match it.
 * Any other callback fails with ClassCastException.
 */
package androidx.navigation.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import com.welsalia.base.util.ActivityNavigator
import com.google.android.material.navigation.NavigationBarView
import com.pelletec.effectscameratakespictures.ui.fragment.ChangePhotoFragment
import com.pelletec.effectscameratakespictures.ui.fragment.FacialMangaFragment
import com.pelletec.effectscameratakespictures.ui.stickers.StickersListFragment
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import com.huawei.hms.videoeditor.HomeActivity
import com.huawei.hms.videoeditor.ai.p.J
import com.huawei.hms.videoeditor.ai.p.p
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.ui.common.view.AnimationBar
import com.huawei.hms.videoeditor.ui.common.view.dialog.CommonProgressDialog
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasBlurAdapter
import com.huawei.hms.videoeditor.ui.mediaeditor.crop.CropNewActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment
import app.picker.PictureSelectorHelper
import player.ListenerSet
import player.Player
import player.PlayerImpl
import java.io.File

class OooO0OO_2(
    val target: Any,
    val kind: Int,
) : NavigationBarView.OnItemSelectedListener,
    ListenerSet.PlayWhenReadyListener,
    PictureSelectorHelper.ResultCallback,
    HeaderLayout.LeftClickListener,
    CommonProgressDialog.OnClickListener,
    J, HuaweiVideoEditor.SeekCallback, CanvasBlurAdapter.OnBlurSelectedListener,
    AnimationBar.TouchListener, MySeekBar.TouchListener {
    /**
     * Reads the holder's current playWhenReady flag and change reason at call time and hands both
     * to the given listener.
     */
    override fun forwardPlayWhenReadyChanged(listener: Player.PlayerEventListener) {
        val holder = target as PlayerImpl.PlayerHolder
        listener.onPlayWhenReadyChanged(holder.playbackInfo.playWhenReady, holder.playWhenReadyChangeReason)
    }

    /**
     * Expects a non-null list whose first element is a File. A null list, an empty list or a null
     * first element throws. Only the first picked file is used.
     */
    override fun onResult(result: ArrayList<File?>?) {
        val fragment = target as FacialMangaFragment
        val bundle = Bundle().apply {
            putInt("change_photo_type", 1)
            putString(
                "extra_select_photo_path",
                (result!![0] as File).absolutePath
            )
        }
        // The extras must be set on the navigator before startFragment so the path and type 1
        // reach ChangePhotoFragment.
        val navigator = ActivityNavigator(fragment)
        navigator.extras = bundle
        ActivityNavigator.startFragment(navigator, ChangePhotoFragment::class.java)
        // The host activity is finished after the new screen is started; if the fragment is
        // detached, activity is null and nothing is finished.
        fragment.activity?.finish()
    }

    override fun onClick() {
        val fragment = target as StickersListFragment
        // Does nothing when the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }

    override fun a(position: Int, flag: Boolean) {
        p.OooO00o(target as com.huawei.hms.videoeditor.ai.p.p, position, flag)
    }

    /**
     * kind 8 targets EditTextAnimateFragment; any other kind treats target as a ShadowColorHolder.
     */
    override fun isTouch(touch: Boolean) {
        when (kind) {
            8 -> EditTextAnimateFragment.OooOoo0(target as EditTextAnimateFragment, touch)
            else -> EditTextStyleFragment.ViewPagerAdapter.ShadowColorHolder.OooO0O0(
                target as EditTextStyleFragment.ViewPagerAdapter.ShadowColorHolder,
                touch
            )
        }
    }

    override fun onBlurSelected(value: Float) {
        CanvasBackgroundFragment.OooOooO(target as CanvasBackgroundFragment, value)
    }

    override fun onCancel() {
        HomeActivity.OooOoo(target as HomeActivity)
    }

    /**
     * The returned Boolean tells NavigationBarView whether to show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.OooO0OO(target as NavController, item)
    }

    /**
     * kind 6 targets CropNewActivity; any other kind treats target as a VideoModuleEditFragment.
     */
    override fun onSeekFinished() {
        when (kind) {
            6 -> CropNewActivity.OooOoO0(target as CropNewActivity)
            else -> VideoModuleEditFragment.OooOoO0(target as VideoModuleEditFragment)
        }
    }
}
