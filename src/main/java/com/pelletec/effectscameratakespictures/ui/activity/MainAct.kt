/*
 * Drives the main camera screen, which shows a live GPU-filtered camera preview with save,
 * gallery, flip, grid, filter and dialog controls. The camera is set up only after a stored
 * "sp_permission" flag is true. The flag is read at creation and on resume, and written by
 * onCameraPermissionGranted. The current filter is the shared state between the preview, the seek
 * bar and onFilterChanged: each new filter is applied to the preview and wrapped in a fresh
 * adjuster that the seek bar drives. Saving runs as one coroutine at a time and may count down
 * through the view model's selectedIndex before it captures the frame and writes it to the
 * gallery.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.welsalia.base.util.ActivityNavigator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.CommonLib
import com.welsalia.common.common.UserStore
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.crop.activity.CropActivity
import com.pelletec.effectscameratakespictures.databinding.ActMainBinding
import com.pelletec.effectscameratakespictures.module.base.MYBaseActivity
import com.pelletec.effectscameratakespictures.ui.dialog.BottomSheetConfigurer
import com.pelletec.effectscameratakespictures.util.ActivityHelper
import com.pelletec.effectscameratakespictures.util.Base64FileEncoder
import com.pelletec.effectscameratakespictures.util.TitleNavigator
import com.pelletec.effectscameratakespictures.viewmodel.GpuCameraVM
import com.pelletec.effectscameratakespictures.viewmodel.MainVM
import com.pelletec.effectscameratakespictures.viewmodel.UserLiveDataHolder
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.rainy.dialog.bindDialog
import helper.SpHelper
import toast.ToastUtil
import helper.toggle
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter as ValueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter as ImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup as FilterGroup
import app.picker.GlideImageLoader
import statusbar.StatusBarUtil
import java.util.Date
import java.util.LinkedList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own filter-change listener and as the MainVM listener, so the view model and the
 * title navigator call back into this screen.
 */
class MainAct : MYBaseActivity<ActMainBinding, MainVM>(), TitleNavigator.OnFilterChangedListener, MainVM.MainVMListener {
    override fun isToolbarEnabled(): Boolean = false
    /**
     * Built on first access, but it is only set up and added as a lifecycle observer once the
     * permission flag is true.
     */
    val gpuCameraVM by lazy { GpuCameraVM() }
    /**
     * The default filter is a group holding one brightness filter at 0f, so the preview starts
     * with a filter that can be adjusted.
     */
    val filterListLazy = lazy {
        LinkedList<ImageFilter>().let {
            it.add(ValueFilter(0f))
            FilterGroup(it)
        }
    }
    private val defaultFilter: ImageFilter by filterListLazy
    var filter: ImageFilter = defaultFilter
    /**
     * Wraps the current filter for the seek bar, and is replaced each time onFilterChanged accepts
     * a new filter.
     */
    var filterHolder: TitleNavigator.FilterAdjuster? = TitleNavigator.FilterAdjuster(filter)
    private val vm: MainVM by viewModel()
    /**
     * Holds the running save or countdown so that a second tap cannot start another one while it
     * is active.
     */
    private var saveJob: Job? = null
    /**
     * Lazy because activityResultRegistry must come from the created activity, and the observers
     * are added to the lifecycle in onActivityCreated.
     */
    private val loginObserver by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activityResultRegistry) }
    private val vipObserver by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry) }

    fun getMainVM(): MainVM = vm
    /**
     * Hands the base class the same Koin-provided instance that getMainVM returns, so the bindings
     * and this class share one view model.
     */
    override fun createViewModel() = vm

    /**
     * Maps tab positions 0 to 17 to the titles action1 to action18, so position 4 shows action5.
     */
    override fun onSelected(position: Int) {
        when (position) {
            0 -> {
                this.getMainVM().titleRes.value = R.string.action1
            }

            1 -> {
                this.getMainVM().titleRes.value = R.string.action2
            }

            2 -> {
                this.getMainVM().titleRes.value = R.string.action3
            }

            3 -> {
                this.getMainVM().titleRes.value = R.string.action4
            }

            4 -> {
                this.getMainVM().titleRes.value = R.string.action5
            }

            5 -> {
                this.getMainVM().titleRes.value = R.string.action6
            }

            6 -> {
                this.getMainVM().titleRes.value = R.string.action7
            }

            7 -> {
                this.getMainVM().titleRes.value = R.string.action8
            }

            8 -> {
                this.getMainVM().titleRes.value = R.string.action9
            }

            9 -> {
                this.getMainVM().titleRes.value = R.string.action10
            }

            10 -> {
                this.getMainVM().titleRes.value = R.string.action11
            }

            11 -> {
                this.getMainVM().titleRes.value = R.string.action12
            }

            12 -> {
                this.getMainVM().titleRes.value = R.string.action13
            }

            13 -> {
                this.getMainVM().titleRes.value = R.string.action14
            }

            14 -> {
                this.getMainVM().titleRes.value = R.string.action15
            }

            15 -> {
                this.getMainVM().titleRes.value = R.string.action16
            }

            16 -> {
                this.getMainVM().titleRes.value = R.string.action17
            }

            17 -> {
                this.getMainVM().titleRes.value = R.string.action18
            }

            else -> {
                // Any position outside 0 to 17, negative ones included, falls back to the first
                // title.
                this.getMainVM().titleRes.value = R.string.action1
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The layout binds to this activity, the view model and this lifecycle, so its click
        // handlers and LiveData observers reach the methods below.
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = getMainVM()
        getMainVM().listener = this
        StatusBarUtil.setup(this)
        // 注册 Activity 结果处理观察者
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
        // The flag defaults to false, so on a first launch the camera stays unset until
        // onCameraPermissionGranted runs.
        val sp = SpHelper.get(this@MainAct, "sp_permission", false)
        if (sp) {
            gpuCameraVM.setupCamera(this, mViewBinding.gpuimage)
            lifecycle.addObserver(gpuCameraVM)
        }
        mViewBinding.imgSave.setOnClickListener {
            // A second tap is ignored while a countdown or save is still running.
            if (saveJob?.isActive == true) return@setOnClickListener
            saveJob = this.lifecycleScope.launch {
                countdownSave()
            }
        }
        mViewBinding.imgAlbum.setOnClickListener {
            val picker = PictureSelector.create(this)
            val request = picker.openGallery(SelectMimeType.ofImage())
            request.setSelectionMode(1)
            // The image loader is set on this request before it starts.
            request.setImageEngine(GlideImageLoader.SingletonHolder.INSTANCE)
            request.forResult(PictureSelectCallback(this))
        }
        // Applies the default brightness group before any filter is chosen.
        this.mViewBinding.gpuimage.setFilter(this.filter)
        lifecycleScope.launch {
            // Runs the library preparation in a coroutine so that onActivityCreated does not wait
            // for it.
            CommonLib.prepare(this@MainAct, false)
        }
        mViewBinding.imgFanzhuan.setOnClickListener {
            gpuCameraVM.rotateCamera()
        }
        // imgLight is the grid button (act_main shows the grid state on it)
        mViewBinding.imgLight.setOnClickListener {
            getMainVM().errorShown.toggle()
        }
        // When the view model reports it has finished, a bottom-sheet dialog is shown with two
        // handlers bound to this activity.
        getMainVM().onFinish = {
            val actionNone = MainActInvokeAction(this@MainAct)
            val action = TitleClickHandler(this@MainAct)
            bindDialog(BottomSheetConfigurer(this@MainAct, actionNone, action)).show(this@MainAct)
        }
        // The bar starts at 50, and onRangeChanged truncates the left value, so 50.7 is passed on
        // as 50.
        mViewBinding.skProgress.setProgress(50f)
        mViewBinding.skProgress.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                val value = leftValue.toInt()
                // Goes through the adjuster of the current filter, so after a filter change the
                // bar drives the new one, and if there is no adjuster or listener nothing happens.
                filterHolder?.listener?.adjust(value)
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }
        })
        // A stored user is pushed to the shared LiveData only when the library reports a login.
        if (CommonLib.isLoggedIn(this)) {
            UserLiveDataHolder.user.value = UserStore.getUser(this)
        }
    }

    /**
     * Stores the flag first, so later launches and onResume see the permission and set up the
     * camera at creation.
     */
    fun onCameraPermissionGranted() {
        SpHelper.put(this, "sp_permission", true)
        gpuCameraVM.setupCamera(this, mViewBinding.gpuimage)
        lifecycle.addObserver(gpuCameraVM)
    }

    /**
     * Scheme 0 toggles showBanner, 3 toggles loading as the 3-second timer, and 5 toggles
     * refreshing as the 5-second timer. Each one also toggles enabled and clears the other two
     * flags, and any other value changes nothing.
     */
    fun updateToggleState(scheme: Int) {
        when (scheme) {
            0 -> {
                getMainVM().run {
                    showBanner.toggle()
                    enabled.toggle()
                    loading.value = false
                    refreshing.value = false
                }
            }

            3 -> {
                getMainVM().run {
                    loading.toggle()
                    enabled.toggle()
                    showBanner.value = false
                    refreshing.value = false
                }
            }

            5 -> {
                getMainVM().run {
                    refreshing.toggle()
                    enabled.toggle()
                    loading.value = false
                    showBanner.value = false
                }
            }
        }
    }

    // Counts down 3 or 5 seconds when a timer mode is on, then captures and saves the frame
    private suspend fun countdownSave() {
        // selectedIndex on the view model holds the remaining seconds, so the layout can show the
        // countdown.
        val currentScheme = getMainVM()
        if (getMainVM().loading.value == true) {
            // For example, starting at 3 the value becomes 2, 1 and then 0, one second apart, and
            // the frame is captured after about three seconds.
            currentScheme.selectedIndex.value = 3
            if (currentScheme.selectedIndex.value!! > 0) {
                while (true) {
                    delay(1000)
                    currentScheme.selectedIndex.value = currentScheme.selectedIndex.value!! - 1
                    if (currentScheme.selectedIndex.value!! <= 0) {
                        break
                    }
                }
            }
        } else if (getMainVM().refreshing.value == true) {
            currentScheme.selectedIndex.value = 5

            if (currentScheme.selectedIndex.value!! > 0) {
                while (true) {
                    delay(1000)
                    currentScheme.selectedIndex.value = currentScheme.selectedIndex.value!! - 1
                    if (currentScheme.selectedIndex.value!! <= 0) {
                        break
                    }
                }
            }
        }
        // Captures the filtered frame, and if the capture returns null no toast is shown.
        val bitmap = mViewBinding.gpuimage.capture()
        if (bitmap != null) {
            // The toast reports success or failure, depending on the boolean that saveBitmap
            // returns.
            ToastUtil.show(
                this@MainAct,
                if (Base64FileEncoder.saveBitmap(
                        ActivityHelper.getActivity(this@MainAct),
                        bitmap,
                        "image${Date().time}"
                    )
                ) {
                    //保存成功
                    "照片已保存至相册"
                } else {
                    "保存失败"
                }
            )
        }
    }

    /**
     * Clearing hasImage lets the layout leave the image state.
     */
    fun onClickClose(view: View) {
        getMainVM().hasImage.value = false
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the flag on every resume, so a permission granted while away is reflected in
        // the view model.
        this.getMainVM().permissionGranted.value = SpHelper.get(this@MainAct, "sp_permission", false)
    }

    /**
     * A null selection is ignored and the current filter stays applied.
     */
    override fun onFilterChanged(selected: ImageFilter?) {
        if (selected != null) {
            this.filter = selected
            mViewBinding.gpuimage.setFilter(this.filter)
            // A new adjuster is built so that the seek bar controls the filter just applied.
            this.filterHolder = TitleNavigator.FilterAdjuster(this.filter)
        }
    }

    // Its JVM name differs from the filter property's setter, which has the same signature.
    @JvmName("applyFilter")
    fun setFilter(filter: ImageFilter) {
        onFilterChanged(filter)
    }

    companion object {
        const val initialStep = 0
    }

    /** What runs once a permission is granted (viewmodel/ActionNextLambda hands it on). */
    fun interface PermissionGrantedAction {
        fun invoke()
    }

    /**
     * Despite its name, this closes the activity.
     */
    fun clickSetting(view: View) {
        finish()
    }

    /**
     * Opens a full-width bottom sheet from dialog_koutu, whose views are wired by KoutuDialogSetup
     * with this activity and the dialog's builder.
     */
    fun clickTemPlate(view: View) {
        bindDialog {
            this.style = R.style.SheetDialogAnimation
            setGravity(Gravity.BOTTOM)
            this.layoutId = R.layout.dialog_koutu
            setWidthScale(1.0f)
            bindAction = KoutuDialogSetup(
                this@MainAct,
                this
            )
        }.show(this)
    }

    /**
     * Opens a full-width bottom sheet from dialog_zishi, wired by ZishiDialogSetup in the same way
     * as the template dialog.
     */
    fun onClickAction(view: View) {
        bindDialog {
            style = R.style.SheetDialogAnimation
            setGravity(Gravity.BOTTOM)
            layoutId = R.layout.dialog_zishi
            setWidthScale(1.0f)
            bindAction = ZishiDialogSetup(
                this@MainAct,
                this
            )
        }.show(this)
    }

    fun oncickCut(view: View) {
        // CropActivity is a fragment: it is hosted the way the app hosts fragments.
        ActivityNavigator.startFragment(ActivityNavigator(this), CropActivity::class.java)
    }
}
