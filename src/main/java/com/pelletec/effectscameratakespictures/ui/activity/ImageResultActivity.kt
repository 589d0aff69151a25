/*
 * Shows a source photo beside a processed result for one of three processing types read from the
 * launching intent, and lets the user save the result to the gallery. On creation it seeds the
 * view model with the type and source path. It then starts the coroutine job for that type and
 * attaches success and error callbacks that feed the view model's LiveData. Observers push the
 * source path into Glide, the result bitmap into two image views, the loading state into a dialog
 * toggler and the save result into a closing observer. Leaving or saving checks the view model's
 * isSaved flag, and saving may first be held back by a membership dialog.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.CommonLib
import com.bumptech.glide.Glide
import com.pelletec.effectscameratakespictures.databinding.ActivityImageResultBinding
import com.pelletec.effectscameratakespictures.ui.dialog.LoadingDialog
import com.pelletec.effectscameratakespictures.ui.dialog.UnSaveDialog
import com.pelletec.effectscameratakespictures.util.Base64FileEncoder
import com.pelletec.effectscameratakespictures.viewmodel.BackToChildhoodErrorHandler
import com.pelletec.effectscameratakespictures.viewmodel.BackToChildhoodResultHandler
import com.pelletec.effectscameratakespictures.viewmodel.ImagePathSubmitter
import com.pelletec.effectscameratakespictures.viewmodel.ImageResultErrorHandler
import com.pelletec.effectscameratakespictures.viewmodel.ImageResultUploadLambda
import com.pelletec.effectscameratakespictures.viewmodel.ImageResultViewModel
import com.pelletec.effectscameratakespictures.viewmodel.convertImage
import com.pelletec.effectscameratakespictures.viewmodel.handleDecodedImage
import com.pelletec.effectscameratakespictures.viewmodel.handleFutureImage
import com.pelletec.effectscameratakespictures.viewmodel.handleImageError
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.DialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil
import util.DimensionUtil
import statusbar.StatusBarUtil
import java.util.Date

class ImageResultActivity : BaseVMActivity<ActivityImageResultBinding, ImageResultViewModel>() {

    val viewModel: ImageResultViewModel by viewModel()
    override fun createViewModel() = viewModel

    /**
     * Read once, on first access. A missing extra or a missing extras bundle both give 0, which
     * maps to the unknown-type label and falls to the toast-only branch of the type switch.
     */
    private val imageType: Int by lazy {
        intent.extras?.getInt("imageType", 0) ?: 0
    }

    /**
     * A missing extra becomes an empty string. The isNullOrEmpty check in onActivityCreated then
     * shows a toast and posts false to saveResult.
     */
    private val originalImagePath: String by lazy {
        intent.getStringExtra("imagePath") ?: ""
    }

    /**
     * Set by the membership dialog's confirm action, so later save clicks skip the dialog and save
     * directly.
     */
    var dialogShown = false

    var countDownTimer: CountDownTimer? = null

    val loadingDialogLazy: Lazy<LoadingDialog> = lazy { LoadingDialog() }

    override fun isSupportBackEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarUtil.setup(this)
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.setOnClickListener(this)

        // The view model is seeded before the observers below are attached. LiveData still hands
        // these values to those observers once the activity is active.
        viewModel.also {
            it.currentIndex = imageType
            it.messageLiveData.value = originalImagePath
            it.pathLiveData.value = when (imageType) {
                1 -> "老照片修复"
                2 -> "回到童年"
                3 -> "未来的你"
                else -> "未知类型"
            }
            if (it.currentIndex == -1 || it.messageLiveData.value.isNullOrEmpty()) {
                ToastUtil.show(it.mContext, "未获取到图片信息，请退出后重试")
                // False closes the screen through the saveResult observer (ActivityCloseObserver).
                it.saveResult.value = false
                return@also
            }
            // 按处理类型启动对应的协程任务，并挂上成功与失败回调
            when (it.currentIndex) {
                // Each branch casts messageLiveData to String. That cast relies on the early
                // return above, which has already ruled out a null or empty value.
                1 -> {
                    val coroutine = it.execute {
                        ImageResultUploadLambda(it, it.messageLiveData.value as String)()
                    }
                    coroutine.onSuccess { result -> it.handleDecodedImage(result) }
                    coroutine.onError { e -> it.handleImageError(e) }
                }

                2 -> {
                    val coroutine = it.execute {
                        ImagePathSubmitter(it, it.messageLiveData.value as String).submit()
                    }
                    coroutine.onSuccess { result -> BackToChildhoodResultHandler(it)(result) }
                    coroutine.onError { e -> BackToChildhoodErrorHandler(it)(e) }
                }

                3 -> {
                    val coroutine = it.execute {
                        it.convertImage(it.messageLiveData.value as String)
                    }
                    coroutine.onSuccess { result -> it.handleFutureImage(result) }
                    coroutine.onError { e -> ImageResultErrorHandler(it)(e) }
                }

                else -> {
                    // An unknown type only shows a toast. No job starts and nothing is posted to
                    // saveResult, so the screen stays open, unlike the empty-path case.
                    ToastUtil.show(it.mContext, "图片处理类型错误")
                }
            }
        }

        viewModel.shareEnabled.observe(this) {
            if (it) {
                mViewBinding.llMark.visibility = View.VISIBLE
            } else {
                mViewBinding.llMark.visibility = View.GONE
            }
        }

        viewModel.messageLiveData.observe(this) {
            Glide.with(this).load(it).into(mViewBinding.ivOriginal)
        }

        // The same bitmap feeds both the result view and layoutImage, whose size the quality seek
        // bar changes.
        viewModel.bitmapLiveData.observe(this) {
            mViewBinding.ivResult.setImageBitmap(it)
            mViewBinding.layoutImage.setImageBitmap(it)
        }

        // These method references bind the observers to new helper instances that hold this
        // activity.
        viewModel.loadingLiveData.observe(this, LoadingDialogToggler(this)::invoke)

        viewModel.saveResult.observe(this, ActivityCloseObserver(this)::invoke)

        // 8192 即 FLAG_SECURE，禁止截屏
        if (viewModel.vip) {
            window.addFlags(8192)
        }

        // llMark starts hidden until shareEnabled reports true.
        mViewBinding.llMark.visibility = View.GONE
        // Each seek bar step gives the result container a fixed aspect ratio, scaled to the
        // current width of the original frame.
        mViewBinding.sbQuality.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                try {
                    DimensionUtil.getStatusBarHeightNew(this@ImageResultActivity)
                    val width = mViewBinding.flOriginal.width

                    this@ImageResultActivity.runOnUiThread(Runnable {
                        // 按档位比例计算结果图高度
                        val layoutHeight: Int = when (progress) {
                            // For a frame 720 pixels wide, step 1 gives 960 and step 2 gives 1280.
                            // At width 1080, step 4 gives 1080 * 4000 / 2250 = 1920. Progress 0 or
                            // any other value returns early and leaves the layout unchanged.
                            1 -> (width * (960.0 / 720)).toInt()
                            2 -> (width * (1280.0 / 720)).toInt()
                            3 -> (width * (1920.0 / 1080)).toInt()
                            4 -> (width * (4000.0 / 2250)).toInt()
                            else -> return@Runnable
                        }
                        mViewBinding.layoutImage.layoutParams.height = layoutHeight
                        mViewBinding.layoutImage.layoutParams.width = width
                        mViewBinding.layoutTopImage.layoutParams.height = layoutHeight
                    })

                } catch (e: Exception) {
                    // Exceptions thrown while reading sizes or posting the update are logged and
                    // otherwise ignored.
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * The close button hides the effect overlay, and both effect buttons show it. The view model's
     * shareEnabled drives llMark's visibility through the observer above.
     */
    fun onEffectsCloseClick(view: View) {
        viewModel.setShareEnabled(false)
    }

    fun onOlderEffectsClick(view: View) {
        viewModel.setShareEnabled(true)
    }

    fun onYoungerEffectsClick(view: View) {
        viewModel.setShareEnabled(true)
    }

    /**
     * This follows the same rule as the system back key. An unsaved result goes through
     * UnSaveDialog, whose callback finishes the activity.
     */
    fun onBackClick(view: View) {
        if(!viewModel.isSaved) {
            UnSaveDialog {
                finish()
            }.showIn(this)
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        if(!viewModel.isSaved) {
            UnSaveDialog {
                finish()
            }.showIn(this)
        } else {
            super.onBackPressed()
        }
    }

    fun onSaveClick(view: View) {
        // 需要会员且当前用户不是会员时，弹出会员提示框
        if (viewModel.vip && !CommonLib.isVip(this) && !dialogShown) {
            // Declared before the lambdas so closeAction can capture it. It is assigned right
            // after the dialog is built, before show can run any callback.
            var vipDialog: BaseDialog? = null
            val closeAction = {
                vipDialog?.dismiss()
            }
            // Confirming only sets the flag. The user must tap save again to reach the saving code
            // below.
            val confirmAction = {
                dialogShown = true
            }
            // Cancelling leaves the screen without saving.
            val cancelAction = {
                finish()
            }
            val dialog = DialogBuilder.build {
                it.onClose = closeAction
                it.onConfirm = confirmAction
                it.onCancel = cancelAction
            }
            vipDialog = dialog
            dialog.show(this)
            return
        }

        var savedResult = false;
        // With no result bitmap yet, savedResult stays false and the failure toast shows.
        if (viewModel.bitmapLiveData.value != null) {
            savedResult = Base64FileEncoder.saveBitmap(
                viewModel.mContext,
                viewModel.bitmapLiveData.value!!,
                "image${Date().time}"
            )
            // isSaved records the outcome of this attempt, so a failed save leaves isSaved false.
            viewModel.isSaved = savedResult
        }
        ToastUtil.show(this, if (savedResult) "照片已保存至相册" else "保存失败")
        // The activity closes after every save attempt, whether or not it succeeded.
        finish()
    }

}
