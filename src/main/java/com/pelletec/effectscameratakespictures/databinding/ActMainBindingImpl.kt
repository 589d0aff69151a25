/*
 * Binds the main camera screen's layout to a MainAct page and a MainVM view model. Nine view-model
 * LiveData values and the two variables each own a bit in mDirtyFlags, and executeBindings turns
 * the set bits into drawables, visibility, selection state, click listeners and a countdown
 * animation. Observers registered through updateLiveDataRegistration report changes to
 * onFieldChange, which sets the matching bit, while setPage and setViewModel set their own bits
 * and request a rebind. Bit 0x800, set by invalidateAll, is in the mask of every view-writing
 * block, so one full pass refreshes all views. Six fixed click callbacks are dispatched by source
 * id in _internalCallbackOnClick, and four page-bound listeners are re-pointed whenever the page
 * changes.
 */
package com.pelletec.effectscameratakespictures.databinding

import toast.ToastUtil
import helper.toggle
import bindingadapter.ViewAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.ui.activity.MainAct
import com.pelletec.effectscameratakespictures.viewmodel.MainVM
import com.jaygoo.widget.VerticalRangeSeekBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import jp.co.cyberagent.android.gpuimage.GPUImageView
import visibility.ViewVisibilityAdapter
import callback.OnClickCallbackFactory
import selection.ViewSelectedAdapter

/**
 * Receives the 26 views collected by mapBindings and hands fixed slots of that array to
 * ActMainBinding. The 9 is the count of observed local fields, ids 0 to 8 in onFieldChange.
 * Implementing OnClickCallbackFactory.Listener is what makes the fixed callbacks land in
 * _internalCallbackOnClick.
 */
class ActMainBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) :
    ActMainBinding(bindingComponent, root, 9, os[8] as ConstraintLayout, os[22] as GPUImageView, os[19] as TextView, os[7] as ImageView, os[10] as ImageView, os[5] as ImageView, os[1] as ImageView, os[15] as ImageView, os[9] as ImageView, os[17] as TextView, os[24] as TextView, os[12] as ImageView, os[18] as TextView, os[21] as ImageView, os[6] as ImageView, os[25] as ImageView, os[20] as LinearLayout, os[23] as VerticalRangeSeekBar), OnClickCallbackFactory.Listener {
    /**
     * Cached page-bound listeners. Each is created on the first pass that has a page and is only
     * re-pointed with setValue afterwards, so the views keep the same listener objects across page
     * changes.
     */
    private var mPageClickSettingAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageClickTemPlateAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Pending work as bits: 0x1 to 0x100 are the nine LiveData values in onFieldChange order,
     * 0x200 is the page, 0x400 the view model and 0x800 a full refresh. The initial -1 is
     * overwritten by invalidateAll in init. It is read and written only inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1
    /**
     * Bound views that ActMainBinding does not expose, kept here so executeBindings can write to
     * them; they are filled from os by index in init.
     */
    private val mboundView0: FrameLayout
    private val mboundView11: ImageView
    private val mboundView13: FrameLayout
    private val mboundView14: TextView
    private val mboundView16: ImageView
    private val mboundView2: FrameLayout
    private val mboundView3: ImageView
    private val mboundView4: ImageView
    /**
     * Fixed listeners built in init with source ids 1 to 6. They read the page or view model only
     * at click time, so they are attached only on a full refresh, bit 0x800.
     */
    private val mCallback9: View.OnClickListener
    private val mCallback8: View.OnClickListener
    private val mCallback7: View.OnClickListener
    private val mCallback6: View.OnClickListener
    private val mCallback5: View.OnClickListener
    private val mCallback4: View.OnClickListener
    init {
        // Tags are reset to null once the views have been collected in os; setRootTag afterwards
        // attaches this binding to the root.
        constraintLayout2.tag = null
        icPick.tag = null
        imageFlash.tag = null
        imageView11.tag = null
        imageView3.tag = null
        imageView4.tag = null
        imageView5.tag = null
        imageView8.tag = null
        imgAction.tag = null
        imgCkx.tag = null
        imgCut.tag = null
        imgLight.tag = null
        mboundView0 = os[0] as FrameLayout
        mboundView0.tag = null
        mboundView11 = os[11] as ImageView
        mboundView11.tag = null
        mboundView13 = os[13] as FrameLayout
        mboundView13.tag = null
        mboundView14 = os[14] as TextView
        mboundView14.tag = null
        mboundView16 = os[16] as ImageView
        mboundView16.tag = null
        mboundView2 = os[2] as FrameLayout
        mboundView2.tag = null
        mboundView3 = os[3] as ImageView
        mboundView3.tag = null
        mboundView4 = os[4] as ImageView
        mboundView4.tag = null
        setRootTag(root)
        // The field number does not match the source id: mCallback4 carries id 1 and mCallback9 id
        // 6. Match callbacks to cases in _internalCallbackOnClick by the id argument.
        mCallback9 = OnClickCallbackFactory(this, 6)
        mCallback8 = OnClickCallbackFactory(this, 5)
        mCallback7 = OnClickCallbackFactory(this, 4)
        mCallback6 = OnClickCallbackFactory(this, 3)
        mCallback5 = OnClickCallbackFactory(this, 2)
        mCallback4 = OnClickCallbackFactory(this, 1)
        // Sets only bit 0x800, so the first executeBindings pass writes every view.
        invalidateAll()
    }
    /**
     * Inflation path: mapBindings walks the root and fills a 26-slot array, using sViewsWithIds
     * for the views located by resource id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
        : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds))

    /**
     * True while any bit is set, including bits raised by a change that arrived after the last
     * pass cleared the flags.
     */
    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags rather than ORing them. Every LiveData block and every view write has
     * 0x800 in its mask, so the next pass recomputes everything and registers all nine observers
     * again.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2048L }
        requestRebind()
    }

    /**
     * Ids 1 to 5 need a page and id 6 needs a view model; with a null one the click does nothing.
     * Id 1, on imageView3, toggles enabled. Ids 3, 4 and 5, on imageView8, imageView11 and
     * mboundView11, call updateToggleState with 0, 3 and 5. Id 6, on imgCut, invokes onFinish.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val myMain = mPage;
                if(myMain!=null){
                    myMain.getMainVM().enabled.toggle();
                }
            }
            // Flash button, imageFlash. The toggle runs only when permissionGranted is exactly
            // true. A null or false value shows a toast asking for the camera permission and
            // leaves selected unchanged.
            2 -> {
                val myMain = mPage;
                if(myMain!=null){
                    if (myMain.getMainVM().permissionGranted.value==true){
                        // The toggle comes first, so lightOn is the new state. For example,
                        // selected goes from false to true, so flashEnabled is set to true. The
                        // flag is written before closeCamera and openCamera are called; the two
                        // branches differ only in that value.
                        myMain.getMainVM().selected.toggle();
                        val lightOn = myMain.getMainVM().selected.value==true
                        val cameraVM = myMain.gpuCameraVM
                        if (lightOn){
                            val cameraLoader = cameraVM.mCameraLoader
                            cameraLoader.flashEnabled = true;
                            cameraLoader.closeCamera();
                            cameraLoader.openCamera();
                        }else{
                            val cameraLoader = cameraVM.mCameraLoader
                            cameraLoader.flashEnabled = false;
                            cameraLoader.closeCamera();
                            cameraLoader.openCamera();
                        }
                    }else{
                        ToastUtil.show(myMain, "请打开相机权限后再使用该功能");
                    }

                }
            }
            3 -> {
                val myMain = mPage;
                if(myMain!=null){
                    myMain.updateToggleState(0);
                }
            }
            4 ->{
                val myMain = mPage;
                if(myMain!=null){
                    myMain.updateToggleState(3);
                }
            }
            5 -> {
                val myMain = mPage;
                if(myMain!=null){
                    myMain.updateToggleState(5);
                }
            }
            6 -> {
                val vm = mViewModel
                if (vm != null) {
                    vm.onFinish.invoke()
                }
            }
        }
    }

    /**
     * Copies the flags and zeroes them under the lock, so a change during the pass sets fresh bits
     * for a later pass instead of being lost. High bits are ORed into the local copy as the pass
     * goes; only 0x4000000 is read back, to decide whether timingSelect5 must be fetched.
     */
    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Both variables are read once, outside the lock. With a null viewModel every ?. read
        // yields null, and safeUnbox turns that into false or 0, so all views fall to their off
        // state.
        val page = mPage
        val viewModel = mViewModel

        // These locals stay null when page is null, and the setOnClick calls further down then
        // receive null for those four views.
        var mPageOnClickActionAndroidViewViewOnClickListener:OnClickListenerImpl? = null
        var mPageOnClickCloseAndroidViewViewOnClickListener:OnClickListenerImpl1? = null
        var mPageClickTemPlateAndroidViewViewOnClickListener:OnClickListenerImpl2? = null
        var mPageClickSettingAndroidViewViewOnClickListener:OnClickListenerImpl3? = null
        // 2560 is 0x800 | 0x200, so these listeners depend only on the page.
        if ((dirtyFlags and 2560L)!=0L){
            if (page!=null){
                if (this.mPageOnClickActionAndroidViewViewOnClickListener == null){
                    this.mPageOnClickActionAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                // setValue returns the listener itself here because page is non-null; it would
                // return null only for a null page.
                mPageOnClickActionAndroidViewViewOnClickListener = this.mPageOnClickActionAndroidViewViewOnClickListener?.setValue(
                    page
                )
                if (this.mPageOnClickCloseAndroidViewViewOnClickListener == null){
                    this.mPageOnClickCloseAndroidViewViewOnClickListener = OnClickListenerImpl1()
                }
                mPageOnClickCloseAndroidViewViewOnClickListener = this.mPageOnClickCloseAndroidViewViewOnClickListener?.setValue(
                    page
                )
                if (this.mPageClickTemPlateAndroidViewViewOnClickListener == null){
                    this.mPageClickTemPlateAndroidViewViewOnClickListener = OnClickListenerImpl2()
                }
                mPageClickTemPlateAndroidViewViewOnClickListener = this.mPageClickTemPlateAndroidViewViewOnClickListener?.setValue(
                    page
                )
                if (this.mPageClickSettingAndroidViewViewOnClickListener == null){
                    this.mPageClickSettingAndroidViewViewOnClickListener = OnClickListenerImpl3()
                }
                mPageClickSettingAndroidViewViewOnClickListener = this.mPageClickSettingAndroidViewViewOnClickListener?.setValue(
                    page
                )
            }
        }
        // Computed values start as off, zero or null and are filled in only by blocks whose bits
        // are dirty. Each view write below is guarded by the same mask as the value it uses.
        var countDownValue = 0
        var countDownVisible = false
        var flashDrawable: Drawable? = null
        var lightDrawable: Drawable? = null
        var gridUnselected = false
        var timingSelect5Data: LiveData<Boolean>? = null
        var timingSelect5Value: Boolean? = null
        var timingSelect5 = false
        var timing5Drawable: Drawable? = null
        var timing5MarkDrawable: Drawable? = null
        var showImg = false
        var actionImage = 0
        var timing0Drawable: Drawable? = null
        var timingSelect3 = false
        var timing3Drawable: Drawable? = null
        var timing3MarkDrawable: Drawable? = null
        var countDownStatus = false
        var countDownStopped = false
        // 0xdff covers every LiveData bit plus 0x400 and 0x800 and leaves out only the page bit
        // 0x200, so a change of page alone skips all LiveData work.
        if ((dirtyFlags and 0xdffL)!=0L){
            // Countdown value, selectedIndex, bit 0x1. updateLiveDataRegistration observes the
            // current LiveData under local id 0, so a new view model moves the observer. For
            // example, a value of 3 makes countDownVisible true, while 0 or null makes it false.
            if ((dirtyFlags and 0xc01L)!=0L){
                val countDownData = viewModel?.selectedIndex
                updateLiveDataRegistration(0, countDownData)
                countDownValue = ViewDataBinding.safeUnbox(countDownData?.value)
                countDownVisible = countDownValue > 0
            }
            // Flash state, selected, bit 0x2, picks the on or off flash icon for imageFlash.
            val lightOnDirty = dirtyFlags and 0xc02L
            if (lightOnDirty!=0L){
                val lightOnData = viewModel?.selected
                updateLiveDataRegistration(1, lightOnData)
                val lightOn = ViewDataBinding.safeUnbox(lightOnData?.value)
                if (lightOnDirty!=0L){
                    dirtyFlags = dirtyFlags or if (lightOn) 2097152L else 1048576L
                }
                flashDrawable = if (lightOn) AppCompatResources.getDrawable(imageFlash.context, R.drawable.ic_main_flash_on)
                else AppCompatResources.getDrawable(imageFlash.context, R.drawable.ic_main_flash_off)
            }
            // Grid state, errorShown, bit 0x4. When it is true, imgLight shows the grid-on icon
            // and imgCkx is made unselected through the inverted gridUnselected.
            val gridDirty = dirtyFlags and 0xc04L
            if (gridDirty!=0L){
                val gridData = viewModel?.errorShown
                updateLiveDataRegistration(2, gridData)
                val gridSelected = ViewDataBinding.safeUnbox(gridData?.value)
                if (gridDirty!=0L){
                    dirtyFlags = dirtyFlags or if (gridSelected) 536870912L else 268435456L
                }
                lightDrawable = AppCompatResources.getDrawable(imgLight.context, if (gridSelected) R.drawable.ic_main_grid_on else R.drawable.ic_main_grid_off)
                gridUnselected = ViewDataBinding.safeUnbox(!gridSelected)
            }
            // Timer-5 state, refreshing, bit 0x8. The LiveData and its raw value are kept in outer
            // variables so the fallback path after this block can reuse them. The mark drawable
            // for mboundView4 is null when the timer is off, which clears that icon.
            val timing5Dirty = dirtyFlags and 0xc08L
            if (timing5Dirty!=0L){
                timingSelect5Data = viewModel?.refreshing
                updateLiveDataRegistration(3, timingSelect5Data)
                timingSelect5Value = timingSelect5Data?.value
                timingSelect5 = ViewDataBinding.safeUnbox(timingSelect5Value)
                if (timing5Dirty!=0L){
                    dirtyFlags = if (timingSelect5) {
                        dirtyFlags or 0x8000L or 0x2000000L
                    } else {
                        dirtyFlags or 0x4000L or 0x1000000L
                    }
                }
                timing5Drawable = AppCompatResources.getDrawable(mboundView11.context, if (timingSelect5) R.drawable.ic_main_timer5_on else R.drawable.ic_main_timer5_off)
                timing5MarkDrawable = if (timingSelect5) AppCompatResources.getDrawable(mboundView4.context, R.drawable.ic_main_timer5_on) else null
            }
            // hasImage, bit 0x10, later drives the visibility of both imageView5 and mboundView16.
            if ((dirtyFlags and 0xc10L)!=0L){
                val showImgData = viewModel?.hasImage
                updateLiveDataRegistration(4, showImgData)
                showImg = ViewDataBinding.safeUnbox(showImgData?.value)
            }
            // imageId, bit 0x20, is unboxed to an Int, with null becoming 0, and is passed to
            // ViewVisibilityAdapter for imageView5.
            if ((dirtyFlags and 0xc20L)!=0L){
                val actionImageData = viewModel?.imageId
                updateLiveDataRegistration(5, actionImageData)
                actionImage = ViewDataBinding.safeUnbox(actionImageData?.value)
            }
            // showBanner, bit 0x40, chooses the timer-0 icon for imageView8.
            val timing0Dirty = dirtyFlags and 0xc40L
            if (timing0Dirty!=0L){
                val timing0Data = viewModel?.showBanner
                updateLiveDataRegistration(6, timing0Data)
                val timingSelect0 = ViewDataBinding.safeUnbox(timing0Data?.value)
                if (timing0Dirty!=0L){
                    dirtyFlags = dirtyFlags or if (timingSelect0) 8192L else 4096L
                }
                timing0Drawable = AppCompatResources.getDrawable(imageView8.context, if (timingSelect0) R.drawable.ic_main_timer0_on else R.drawable.ic_main_timer0_off)
            }
            // Timer-3 state, loading, bit 0x80. The 0xc88 mask also holds the timer-5 bit because
            // the combined timer icon needs both values. The imageView11 icon and the mboundView3
            // mark are rebuilt only when 0x80, 0x400 or 0x800 is dirty.
            if ((dirtyFlags and 0xc88L)!=0L){
                val timing3Data = viewModel?.loading
                updateLiveDataRegistration(7, timing3Data)
                timingSelect3 = ViewDataBinding.safeUnbox(timing3Data?.value)
                if ((dirtyFlags and 0xc80L)!=0L){
                    dirtyFlags = if (timingSelect3) {
                        dirtyFlags or 0x20000L or 524288L
                    } else {
                        dirtyFlags or 0x10000L or 262144L
                    }
                }
                // When timer 3 is off, 0x4000000 is raised so the next block fetches timingSelect5
                // even if its own bit was clean. Example: only loading changes, to false. The
                // timer-5 block was skipped and timingSelect5 is still its default false, so the
                // fallback reads refreshing to give the combined icon its real value.
                if ((dirtyFlags and 0xc88L)!=0L){
                    dirtyFlags = dirtyFlags or if (timingSelect3) 0x8000000L else 0x4000000L
                }
                if ((dirtyFlags and 0xc80L)!=0L){
                    timing3Drawable = if (timingSelect3) AppCompatResources.getDrawable(imageView11.context, R.drawable.ic_main_timer3_on)
                    else AppCompatResources.getDrawable(imageView11.context, R.drawable.ic_main_timer3_off)
                    timing3MarkDrawable = if (timingSelect3) AppCompatResources.getDrawable(mboundView3.context, R.drawable.ic_main_timer3_on) else null
                }
            }
            // enabled, bit 0x100. constraintLayout2 is shown when it is true, and mboundView2 is
            // VISIBLE only when it is false.
            if ((dirtyFlags and 0xd00L)!=0L){
                val countDownStatusData = viewModel?.enabled
                updateLiveDataRegistration(8, countDownStatusData)
                countDownStatus = ViewDataBinding.safeUnbox(countDownStatusData?.value)
                countDownStopped = ViewDataBinding.safeUnbox(!countDownStatus)
            }
        }

        // When timingSelect3 is off, the timer icon still depends on timingSelect5
        if ((dirtyFlags and 0x4000000L)!=0L){
            // With a null view model, timingSelect5Data keeps what the timer-5 block left, which
            // is null, and the unbox falls back to timingSelect5Value.
            if (viewModel != null){
                timingSelect5Data = viewModel.refreshing
            }
            // Observes refreshing under id 3 on this path as well, so a later timer-5 change still
            // marks bit 0x8.
            updateLiveDataRegistration(3, timingSelect5Data)
            timingSelect5 = ViewDataBinding.safeUnbox(if (timingSelect5Data != null) timingSelect5Data.value else timingSelect5Value)
            if ((dirtyFlags and 0xc08L)!=0L){
                dirtyFlags = if (timingSelect5) {
                    dirtyFlags or 0x8000L or 0x2000000L
                } else {
                    dirtyFlags or 0x4000L or 0x1000000L
                }
            }
        }
        // Combined timer state for the imageView3 icon and the mboundView2 visibility: on when
        // either timer 3 or timer 5 is on. Example: loading false and refreshing true give
        // timingSelected true and the timer-on icon. When timer 3 is on, timingSelect5 may still
        // hold its default, and the || never reads it.
        val timingDirty = dirtyFlags and 0xc88L
        var timingSelected = false
        var timingDrawable: Drawable? = null
        if (timingDirty!=0L){
            timingSelected = timingSelect3 || timingSelect5
            if (timingDirty!=0L){
                dirtyFlags = dirtyFlags or if (timingSelected) 8388608L else 4194304L
            }
            timingDrawable = AppCompatResources.getDrawable(imageView3.context, if (timingSelected) R.drawable.ic_main_timer_on else R.drawable.ic_main_timer_off)
        }
        // mboundView2 is written here from enabled and again further down from timingSelected.
        // When both masks are dirty in one pass, as after invalidateAll, the timingSelected write
        // comes last and stands.
        if ((dirtyFlags and 0xd00L)!=0L){
            ViewAdapter.setVisible(constraintLayout2, countDownStatus)
            mboundView2.visibility = (if ((countDownStopped)) View.VISIBLE else View.INVISIBLE)
        }
        // Passes the listeners built at the top of the pass, which are null when page is null.
        if ((dirtyFlags and 2560L)!=0L){
            ViewAdapter.setOnClick(icPick, mPageClickTemPlateAndroidViewViewOnClickListener)
            ViewAdapter.setOnClick(imageView4, mPageClickSettingAndroidViewViewOnClickListener)
            ViewAdapter.setOnClick(imgAction, mPageOnClickActionAndroidViewViewOnClickListener)
            ViewAdapter.setOnClick(mboundView16, mPageOnClickCloseAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0xc02L)!=0L){
            ImageViewBindingAdapter.setImageDrawable(imageFlash, flashDrawable)
        }
        // The fixed callbacks never change after init, so they are attached only on a full
        // refresh.
        if ((dirtyFlags and 2048L)!=0L){
            ViewAdapter.setOnClick(imageFlash, mCallback5)
            ViewAdapter.setOnClick(imageView11, mCallback7)
            ViewAdapter.setOnClick(imageView3, mCallback4)
            ViewAdapter.setOnClick(imageView8, mCallback6)
            ViewAdapter.setOnClick(imgCut, mCallback9)
            ViewAdapter.setOnClick(mboundView11, mCallback8)
        }
        // Icons come from the timer-3 state: the imageView11 toggle icon and the mboundView3 mark,
        // which is cleared with null when the timer is off.
        if ((dirtyFlags and 0xc80L)!=0L){
            ImageViewBindingAdapter.setImageDrawable(imageView11, timing3Drawable)

            ImageViewBindingAdapter.setImageDrawable(mboundView3, timing3MarkDrawable)
        }
        if ((dirtyFlags and 0xc88L)!=0L){
            ImageViewBindingAdapter.setImageDrawable(imageView3, timingDrawable)

            ViewAdapter.setVisible(mboundView2, timingSelected)
        }
        // imageView5 is written twice when both bits are dirty: first from imageId through
        // ViewVisibilityAdapter, then from hasImage through ViewAdapter.setVisible, which runs
        // later.
        if ((dirtyFlags and 0xc20L)!=0L){
            ViewVisibilityAdapter.setVisibility(imageView5, actionImage)
        }
        if ((dirtyFlags and 0xc10L)!=0L){
            ViewAdapter.setVisible(imageView5, showImg)

            ViewAdapter.setVisible(mboundView16, showImg)
        }
        if ((dirtyFlags and 0xc40L)!=0L){
            ImageViewBindingAdapter.setImageDrawable(imageView8, timing0Drawable)
        }
        // imgCkx receives the inverse of the grid flag, while imgLight receives the matching grid
        // icon.
        if ((dirtyFlags and 0xc04L)!=0L){
            ViewSelectedAdapter.setSelected(imgCkx, gridUnselected)

            ImageViewBindingAdapter.setImageDrawable(imgLight, lightDrawable)
        }
        if ((dirtyFlags and 0xc08L)!=0L){
            ImageViewBindingAdapter.setImageDrawable(mboundView11, timing5Drawable)

            ImageViewBindingAdapter.setImageDrawable(mboundView4, timing5MarkDrawable)
        }
        // Each change of selectedIndex sets the text and restarts the pulse animation. This also
        // happens for 0, when the container mboundView13 is hidden.
        if ((dirtyFlags and 0xc01L)!=0L){
            ViewAdapter.setVisible(mboundView13, countDownVisible)
            mboundView14.let {
                it.text = countDownValue.toString()
                it.clearAnimation()
                // AnimationSet(true) shares one interpolator across its parts. The scale grows
                // from 1 to 1.5 around the view centre, where pivot type 1 is relative-to-self and
                // 0.5 is the middle, while alpha fades from 1 to 0.2 over 1000 ms. fillAfter holds
                // the enlarged, faded end state until clearAnimation runs on the next update.
                var aniSet1 = AnimationSet(true)
                var scaleAnimation1 = ScaleAnimation(1f, 1.5f, 1f, 1.5f, 1, 0.5f, 1, 0.5f)
                aniSet1.addAnimation(scaleAnimation1)
                var aniSet2 = AlphaAnimation(1f, 0.2f)
                aniSet1.addAnimation(aniSet2)
                aniSet1.duration = 1000
                aniSet1.fillAfter = true;
                it.startAnimation(aniSet1)
            }
        }
    }

    /**
     * Change handlers for local ids 0 to 8 share one shape. Each accepts only fieldId 0, ORs its
     * own bit (0x1 through 0x100 in id order) and returns true so the framework schedules a
     * rebind. Any other fieldId returns false and sets nothing.
     */
    private fun onChangeViewModelOTakeCountDown(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeViewModelLightOn(liveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
    private fun onChangeViewModelIsWangGeSelect(liveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }
    private fun onChangeViewModelTimingSelect5(liveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }
    private fun onChangeViewModelIsShowImg(liveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }
    private fun onChangeViewModelActionImage(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }
    private fun onChangeViewModelTimingSelect0(liveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }
    private fun onChangeViewModelTimingSelect3(liveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }
    /**
     * Bit 0x100 feeds both the constraintLayout2 and mboundView2 visibility in the next pass.
     */
    private fun onChangeViewModelOCountDownStatus(liveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }


    /**
     * Ids 34 and 45 are this layout's page and view-model variables. Any other id returns false so
     * the caller knows the variable does not belong here, and an object of the wrong type for
     * these ids fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (34 == variableId) {
            setPage(variable as MainAct?)
        } else if (45 == variableId) {
            setViewModel(variable as MainVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * Marks bit 0x200, which affects only the four page-bound listeners, then notifies property 34
     * and schedules a pass.
     */
    override fun setPage(page: MainAct?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(34)
        super.requestRebind()
    }
    /**
     * Bit 0x400 is in every LiveData mask, so the next pass re-reads all nine values from the new
     * view model and registers its LiveData again.
     */
    override fun setViewModel(viewModel: MainVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(45)
        super.requestRebind()
    }
    /**
     * The local id matches the first argument of updateLiveDataRegistration in executeBindings;
     * for example, id 3 is refreshing and id 8 is enabled. Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, reference: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOTakeCountDown(
                reference as MutableLiveData<Int>?,
                fieldId
            )
            1 -> onChangeViewModelLightOn(
                reference as MutableLiveData<Boolean>?,
                fieldId
            )
            2 -> onChangeViewModelIsWangGeSelect(
                reference as MutableLiveData<Boolean>?,
                fieldId
            )
            3 -> onChangeViewModelTimingSelect5(
                reference as MutableLiveData<Boolean>?,
                fieldId
            )
            4 -> onChangeViewModelIsShowImg(
                reference as MutableLiveData<Boolean>?,
                fieldId
            )
            5 -> onChangeViewModelActionImage(
                reference as MutableLiveData<Int>?,
                fieldId
            )
            6 -> onChangeViewModelTimingSelect0(
                reference as MutableLiveData<Boolean>?,
                fieldId
            )
            7 -> onChangeViewModelTimingSelect3(
                reference as MutableLiveData<Boolean>?,
                fieldId
            )
            8 -> onChangeViewModelOCountDownStatus(
                reference as MutableLiveData<Boolean>?,
                fieldId
            )
            else -> false
        }
    }
    /**
     * Listener attached to imgAction. onClick forwards to onClickAction and then reports the click
     * to SensorsDataAutoTrackHelper. The !! throws if the listener fires before setValue has
     * stored a page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MainAct? = null
        fun setValue(value: MainAct?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            this.value!!.onClickAction(arg0)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    /**
     * Same pattern for mboundView16, forwarding to onClickClose before the click is tracked.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MainAct? = null
        fun setValue(value: MainAct?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            this.value!!.onClickClose(arg0)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    /**
     * Same pattern for icPick, forwarding to clickTemPlate before the click is tracked.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MainAct? = null
        fun setValue(value: MainAct?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            this.value!!.clickTemPlate(arg0)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    /**
     * Same pattern for imageView4, forwarding to clickSetting before the click is tracked.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MainAct? = null
        fun setValue(value: MainAct?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            this.value!!.clickSetting(arg0)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    /**
     * Views found by resource id rather than by binding tag fill slots 20 to 25 of the 26-slot
     * array, and sIncludes is null, so no included layouts are mapped.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.surface_view, 20)
            sViewsWithIds.put(R.id.ic_pick, 21)
            sViewsWithIds.put(R.id.action, 22)
            sViewsWithIds.put(R.id.seek_bar, 23)
            sViewsWithIds.put(R.id.img_action, 24)
            sViewsWithIds.put(R.id.ic_setting, 25)
        }
    }
}
