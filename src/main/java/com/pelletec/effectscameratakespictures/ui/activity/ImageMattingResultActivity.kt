/*
 * Shows a matted image as a movable sticker on a black canvas, offers template categories in a tab
 * bar with a horizontal template list, and saves the composed canvas to the gallery.
 * onActivityCreated builds the tabs from the repository's categories, sets up the sticker view and
 * its three action icons, and scales the image at imagePath into a sticker. It then observes the
 * view model's template list to refresh the adapter. Save and back handling share
 * viewModel.isLoaded: a successful save sets it to true, and while it is false, leaving the screen
 * goes through UnSaveDialog first.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.CommonLib
import com.welsalia.common.module.base.BaseClickListener
import com.welsalia.common.module.mine.httplog.CloseListener
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.crop.activity.OnClickRouter
import com.pelletec.effectscameratakespictures.databinding.ActivityImageMattingResultBinding
import com.pelletec.effectscameratakespictures.entity.TemplateCategory
import com.pelletec.effectscameratakespictures.ui.adapter.HorizontalTemplateAdapter
import com.pelletec.effectscameratakespictures.ui.dialog.UnSaveDialog
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.pelletec.effectscameratakespictures.util.Base64FileEncoder
import logging.DebugLogger
import com.pelletec.effectscameratakespictures.util.StickerEventHandler
import com.pelletec.effectscameratakespictures.entity.TemplateData
import com.pelletec.effectscameratakespictures.viewmodel.ImageMattingResultViewModel
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import app.callback.ActionRouter
import statusbar.StatusBarUtil
import util.DimensionUtil
import toast.ToastUtil
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.FlipHorizontallyEvent
import com.xiaopo.flying.sticker.ScaleIconEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import java.util.Date
import kotlin.jvm.internal.Ref

class ImageMattingResultActivity : BaseVMActivity<ActivityImageMattingResultBinding, ImageMattingResultViewModel>() {
    val viewModel: ImageMattingResultViewModel by viewModel()
    override fun createViewModel() = viewModel
    var countDownTimer: CountDownTimer? = null
    private val templateAdapter by lazy { HorizontalTemplateAdapter() }

    /**
     * The intent must carry a serializable TemplateData under "templateData", because the non-null
     * cast throws on first access if it is absent or of another type.
     */
    private val templateData by lazy { this.intent.getSerializableExtra("templateData") as TemplateData }

    /**
     * A missing path becomes an empty string, which decodeFile cannot read, so that case ends in
     * the failure toast below.
     */
    private val imagePath by lazy { this.intent.getStringExtra("imagePath") ?: "" }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // FLAG_SECURE blocks screenshots and screen recording of this window, and it is set only
        // when the view model reports VIP.
        if (viewModel.isVip) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        mViewBinding.llMark.visibility = View.GONE
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setOnClickListener(this)
        mViewBinding.setViewModel(viewModel)

        StatusBarUtil.setup(this)

        //创建标签
        val categories: List<TemplateCategory> = viewModel.repository.categoriesLazy.value

        // With N categories, the indicator, the tab config and loadTemplates(categories[0]) all
        // run N times. An empty list leaves the tab bar empty and skips these calls entirely.
        for (category in categories) {
            val view = TextView(this)
            view.text = category.name
            view.gravity = Gravity.CENTER
            view.setPadding(30, 0, 30, 16)

            mViewBinding.tab.addView(view)

            val indicator = mViewBinding.tab.tabIndicator
            indicator.indicatorWidth = DimensionUtil.dp2px(GlobalContext.get().get<Context>(), 10)
            indicator.indicatorHeight = DimensionUtil.dp2px(GlobalContext.get().get<Context>(), 3)
            indicator.indicatorEnableFlow = true
            indicator.indicatorStyle = 2
            indicator.indicatorColor = resources.getColor(R.color.theme)

            //每创建一个标签都会重新配置标签栏，并加载第一个分类的模板列表
            mViewBinding.tab.setTabLayoutConfig(doIt = TabLayoutConfigurer(this, categories))
            viewModel.loadTemplates(categories[0].categoryId)
        }

        mViewBinding.rvTemplate.adapter = templateAdapter
        templateAdapter.onItemClickListener = ActionRouter(this, 3)

        val deleteIcon =
            BitmapStickerIcon(ContextCompat.getDrawable(
                this,
                R.drawable.sticker_ic_close_white_18dp
            ), 1)
        deleteIcon.iconEvent = StickerEventHandler()
        val zoomIcon =
            BitmapStickerIcon(ContextCompat.getDrawable(
                this,
                R.drawable.sticker_ic_scale_white_18dp
            ), 3)
        zoomIcon.iconEvent = ScaleIconEvent()
        val flipIcon =
            BitmapStickerIcon(ContextCompat.getDrawable(
                this,
                R.drawable.sticker_ic_flip_white_18dp
            ), 2)
        flipIcon.iconEvent = FlipHorizontallyEvent()

        mViewBinding.svSticker.setIcons(listOf(
            deleteIcon,
            zoomIcon,
            flipIcon
        ))

        mViewBinding.svSticker.setBackgroundColor(Color.BLACK)
        val svSticker = mViewBinding.svSticker
        // The sticker is unlocked so the user can drag and transform it, and constrained so it
        // stays inside the view.
        svSticker.isLocked = false
        svSticker.invalidate()
        svSticker.isConstrained = true
        svSticker.postInvalidate()

        // decodeFile returns null for a missing or undecodable file, which routes to the toast at
        // the matteDrawable null check.
        val bitmap = BitmapFactory.decodeFile(imagePath)

        var matteDrawable: BitmapDrawable? = null
        //将抠图按比例缩放到200像素宽
        if (bitmap != null) {
            val drawable = BitmapDrawable(resources, bitmap)
            var width: Int = 200
            // The height keeps the source aspect ratio and is truncated. For example, a 1000x1500
            // image gives a ratio of 0.667, so 200 / 0.667 yields a height of 300.
            var height = (width / (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)).toInt()
            val tmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(tmp)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            matteDrawable = BitmapDrawable(resources, tmp)
        }
        if (matteDrawable == null) {
            ToastUtil.show(this, "获取抠图失败")
        } else {
            mViewBinding.svSticker.addSticker(DrawableSticker(matteDrawable))
        }

        DebugLogger.log("imagePath = ${imagePath}")
        // Publishing the intent's template here is what lets onSaveClick pass its null check and
        // read the isVip flag.
        viewModel.templateData.value = templateData

        //模板列表发生变化时，刷新模板适配器
        val templatesLiveData = viewModel.templates

        // toMutableList always builds a new list, so the identity check passes on every emission.
        // Each update therefore replaces the adapter data, notifies listeners and scrolls back to
        // the first item.
        templatesLiveData.observe(this) {
            templateAdapter.data.isEmpty()
            val adapter = templateAdapter
            val newList = it.toMutableList()
            if (newList !== adapter.data) {
                adapter.data = newList
                adapter.notifyDataSetChanged()
                adapter.dataChangedListener?.onDataChanged()
            }
            mViewBinding.rvTemplate.smoothScrollToPosition(0)
        }

        // This call runs after the observer is registered, so its result reaches the adapter.
        viewModel.loadTemplates("")
    }

    /**
     * 保存贴纸画布为图片：
     *  1.没有模板数据时提示无法保存
     *  2.VIP模板且用户不是VIP时跳转VIP页面
     *  3.非VIP模板且尚未解锁保存时弹出对话框
     *  4.否则保存图片并提示结果
     */
    fun onSaveClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (viewModel.templateData.value == null) {
            ToastUtil.show(this, "未获取到模板数据，无法保存")
            return
        }
        val templateData = viewModel.templateData.value!!

        val isNeedVip = templateData.isVip
        // The VIP page opens only when all three conditions hold: the template is VIP,
        // viewModel.isVip is true, and CommonLib.isVip is false. Any other combination falls
        // through to the checks below.
        if (isNeedVip && viewModel.isVip) {
            //模板需要VIP且当前用户不是VIP时跳转到VIP页面
            if (!CommonLib.isVip(this)) {
                VipFragment.VipLauncher.start(this, "")
                return
            }
        }

        // Only non-VIP templates are gated by isVipChecked. Until that flag is set, the reward
        // dialog appears and nothing is saved.
        if (!isNeedVip && !viewModel.isVipChecked) {
            // The ref holder lets CloseListener receive the dialog before the dialog itself is
            // built and assigned.
            val dialog = Ref.ObjectRef<BaseDialog>()
            dialog.element = bindDialog(RewardDialogBuilder(
                this,
                CloseListener(2, this, dialog),
                OnClickRouter(this, 1),
                BaseClickListener(this, 1))
            )
            dialog.element.show(this)
            return
        }
        val svSticker = mViewBinding.svSticker
        // Clearing the handled sticker ensures nothing is drawn as selected in the saved image.
        svSticker.handingSticker = null
        // The bitmap is 48dp shorter than the view, so drawing the view crops its bottom strip.
        // For example, a 1920 px tall view at density 3 yields a 1776 px bitmap.
        val bitmap = Bitmap.createBitmap(svSticker.width, svSticker.height - DimensionUtil.dp2px(this, 48),
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        svSticker.draw(canvas)

        //保存图片
        val isSuccess = Base64FileEncoder.saveBitmap(viewModel.mContext, bitmap, "image${Date().time}")
        // A failed save leaves isLoaded false, so leaving the screen still shows the unsaved
        // prompt.
        viewModel.isLoaded = isSuccess
        ToastUtil.show(this, if (isSuccess) "照片已保存至相册" else "保存失败")
    }

    /**
     * 处理返回按钮点击事件
     *  1.尚未保存时弹出提示框，由提示框的回调关闭页面
     *  2.已保存时直接关闭页面
     */
    fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The dialog's callback finishes the activity, so nothing else runs after showIn.
        if (!viewModel.isLoaded) {
            UnSaveDialog {
                this.finish()
            }.showIn(this)
        } else {
            this.finish()
        }
    }

    /**
     * 处理返回键事件
     */
    override fun onBackPressed() {
        if (!viewModel.isLoaded) {
            UnSaveDialog {
                this.finish()
            }.showIn(this)
        } else {
            // Once the image is saved, the default back behaviour applies and closes the activity.
            super.onBackPressed()
        }
    }

    override fun isSupportTransparentStatusBar(): Boolean {
        return false
    }
}
