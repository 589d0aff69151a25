/*
 * Routes UI and player callbacks to the object stored in OooO0o0, casting it to the class each
 * callback expects. Most overrides forward to a static handler. onClick asks the ad helper to show
 * an ad, carrying a sticker-template selection action. onRefresh either resets paging on a list
 * view model and reloads it, or stops the refresh indicator. OooO0Oo matters only in isTouch.
 */
package androidx.camera.view

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.topon.TopOnAdHelper
import com.pelletec.effectscameratakespictures.module.base.AdActionListener
import com.pelletec.effectscameratakespictures.module.base.AdErrorListener
import com.pelletec.effectscameratakespictures.module.base.AdShowListener
import com.pelletec.effectscameratakespictures.ui.stickers.StickersCenterFragment
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import com.huawei.hms.videoeditor.HomeActivity
import com.huawei.hms.videoeditor.ui.common.view.AnimationBar
import com.huawei.hms.videoeditor.ui.common.view.dialog.CommonProgressDialog
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment

import player.ListenerDispatcher
import player.PlayerCore
import player.PlayerEvents

/**
 * Forwards each callback to the object in [OooO0o0]; where two targets share a callback, [OooO0Oo] picks one.
 */
class OooO0O0_2(val OooO0o0: Any, val OooO0Oo: Int) :
    RotationProvider.Listener, SwipeRefreshLayout.OnRefreshListener, ListenerDispatcher.Event, HeaderLayout.LeftClickListener, CommonProgressDialog.OnClickListener, AnimationBar.TouchListener, MySeekBar.TouchListener {
    override fun onRotationChanged(rotation: Int) {
        CameraController.OooO00o(OooO0o0 as CameraController, rotation)
    }

    override fun dispatch(listener: PlayerEvents.PlayerEventListener) {
        // The state is read from the holder's playbackInfo when dispatch runs.
        listener.onPlaybackStateChanged((OooO0o0 as PlayerCore.PlayerHolder).playbackInfo.playbackState)
    }

    override fun onClick() {
        val fragment = OooO0o0 as StickersCenterFragment
        // The action is not run here; it is wrapped in AdActionListener and passed to the ad
        // helper.
        val action = StickersCenterFragment.SelectTemplateAction(fragment)
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        val activity: FragmentActivity = fragment.requireActivity()
        // Shows an ad and hands the selection action to it as callback
        TopOnAdHelper.showAd(
            activity, "YOUR_AD_PLACEMENT_ID", null, AdShowListener.INSTANCE,
            AdErrorListener.INSTANCE, AdActionListener(action)
        )
    }

    override fun onRefresh() {
        val activity = OooO0o0 as BaseListActivity
        if ((activity.getViewModel() as BaseListViewModel).isRefreshEnabled()) {
            val model = activity.getViewModel() as BaseListViewModel
            // Both paging counters are set to 0 before load(LoadType.REFRESH) is called. For
            // example, a pageIndex of 3 and a pageOffset of 40 are both 0 when load runs.
            model.pageIndex = 0
            model.pageOffset = 0
            model.load(LoadType.REFRESH)
        } else {
            // When refresh is disabled, the indicator that the swipe gesture started is switched
            // off; if swipeRefreshLayout is null, nothing happens.
            activity.swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun isTouch(isStart: Boolean) {
        // A value of 6 selects StickerAnimationPanelFragment; any other value treats the target as
        // a ShadowColorHolder.
        when(OooO0Oo) {
            6 -> StickerAnimationPanelFragment.OooOoo(OooO0o0 as StickerAnimationPanelFragment, isStart)
            else -> EditTextStyleFragment.ViewPagerAdapter.ShadowColorHolder.OooO0Oo(
                OooO0o0 as EditTextStyleFragment.ViewPagerAdapter.ShadowColorHolder, isStart)
        }
    }

    override fun onCancel() {
        HomeActivity.OooOooo(OooO0o0 as HomeActivity)
    }


}
