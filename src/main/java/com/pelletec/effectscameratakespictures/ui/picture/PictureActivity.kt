package com.pelletec.effectscameratakespictures.ui.picture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.picker.GlideImageLoader
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.ActivtyPictureBinding
import com.pelletec.effectscameratakespictures.entity.PictureBean
import com.pelletec.effectscameratakespictures.module.base.MYBaseActivity
import com.pelletec.effectscameratakespictures.ui.fragment.MontageNewActivity
import com.pelletec.effectscameratakespictures.util.Base64FileEncoder
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.rainy.dialog.bindDialog
import com.welsalia.common.CommonLib
import com.welsalia.common.module.mine.httplog.CloseListener
import com.welsalia.common.module.mine.httplog.ConfirmListener
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil
import java.util.Date

/**
 * The collage screen: photos picked into the slots of a frame layout, moved, scaled and turned by
 * gestures, and the canvas saved to the gallery (after a reward ad, or for VIPs); it also opens the
 * grid montage.
 */
class PictureActivity : MYBaseActivity<ActivtyPictureBinding, PictureModel>() {

    val viewModel: PictureModel by viewModel()
    override fun createViewModel() = viewModel

    /** The chosen layout, the canvas size and the edit state of each photo. */
    val service = PhotoLayoutState()

    /** The photo view of each slot, in slot order. */
    var photoIVList = ArrayList<ImageView>()

    /** The chosen frame's id. */
    var pictureId = 0

    /** The reward dialog's countdown. */
    var countDownTimer: CountDownTimer? = null

    /** Set once a reward ad has unlocked saving. */
    var initialized = false

    /** The frames: one per layout of PhotoLayoutState, with as many photos as the layout has slots. */
    val frames: List<PictureBean> = service.layoutRects.indices.map {
        PictureBean(it, service.layoutRects[it].size, R.drawable.picture_frame, "3:4")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The frame list: a tap lays out the tapped frame.
        mViewBinding.typeRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.typeRV.adapter = object : CommonAdapter<PictureBean>(BR.item, 0, ListHelper.getSimpleItemCallback(), PictureItemClickListener(this), null) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_picture_type
        }.apply { submitList(frames) }
        // The grid montage (MontageNewActivity, a fragment) is hosted the way the app hosts fragments.
        mViewBinding.montageBtn.setOnClickListener {
            ActivityNavigator.startFragment(ActivityNavigator(this), MontageNewActivity::class.java)
        }
        // The first frame is laid out as if picked.
        PictureItemClickListener(this).onItemClick(mViewBinding.root, mViewBinding.root, frames[0], 0)
    }

    /**
     * Sizes the canvas to [ratio] ("width:height") across the screen's width, or less where the frame
     * list and the buttons below would not fit, then lays out the frame's photo slots and its
     * foreground [imageResId] on it.
     */
    fun applyCanvasRatio(id: Int, imageResId: Int, ratio: String) {
        val (w, h) = ratio.split(":").map { it.toFloat() }
        val canvasFL = mViewBinding.canvasFL
        mViewBinding.root.post {
            val lp = canvasFL.layoutParams
            val room = mViewBinding.root.height - mViewBinding.typeRV.height - mViewBinding.montageBtn.height - mViewBinding.saveBtn.height
            lp.height = minOf((mViewBinding.root.width * h / w).toInt(), room)
            lp.width = (lp.height * w / h).toInt()
            canvasFL.layoutParams = lp
            canvasFL.post(CanvasLayoutTask(this, id, imageResId))
        }
    }

    /** Picks a photo from the gallery into the slot at [position]. */
    fun changePhoto(position: Int) {
        service.clickThumbPosForReplace = position
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageLoader.SingletonHolder.INSTANCE)
            .setMaxSelectNum(1)
            .forResult(ReplaceImageCallback(this))
    }

    /** Frames the photo selected for gestures, or hides the frame when none is. */
    fun updateSelectedView() {
        val pos = service.selectPhotoPosForGesture
        if (pos == -1) {
            mViewBinding.selectedView.visibility = View.INVISIBLE
        } else {
            mViewBinding.selectedView.updateSelection(
                service.getSelectedPhotoState(),
                service.canvasWidth,
                service.canvasHeight,
                photoIVList[pos],
                service.defaultParams[pictureId][pos]
            )
        }
    }

    /**
     * Places the photo of slot [position] by its edit state: top-left and size as fractions of the
     * canvas (in the coordinates ApiConfig.alignView gave), angle in lastY, of which the slot's own
     * default angle is already the frame's.
     */
    fun updatePhotoView(position: Int) {
        val state = service.canvasState.photoStates[position]
        val photoIV = photoIVList[position]
        val frame = photoIV.parent as FrameLayout
        val lp = photoIV.layoutParams
        lp.width = (state.lastX * service.canvasWidth).toInt()
        lp.height = (state.distance * service.canvasHeight).toInt()
        photoIV.layoutParams = lp
        photoIV.x = state.downX * service.canvasWidth - frame.left
        photoIV.y = state.downY * service.canvasHeight - frame.top
        photoIV.rotation = state.lastY - service.defaultParams[service.layoutId][position].toFloat()
    }

    /** Saves the canvas to the gallery; until a reward ad has unlocked it (or for a VIP) the reward dialog shows instead. */
    fun onSaveClick(view: View) {
        if (!initialized && !CommonLib.isVip(this)) {
            val dialog = Ref.ObjectRef<CommonBindDialog<*>?>()
            dialog.element = bindDialog(
                RewardDialogInitializer(
                    this,
                    CloseListener(0, this, dialog),
                    ConfirmListener(0, this, dialog),
                    DialogDismissClickListener(this, dialog)
                )
            )
            dialog.element!!.show(this)
            return
        }
        service.selectPhotoPosForGesture = -1
        updateSelectedView()
        val canvasFL = mViewBinding.canvasFL
        val bitmap = Bitmap.createBitmap(canvasFL.width, canvasFL.height, Bitmap.Config.ARGB_8888)
        canvasFL.draw(Canvas(bitmap))
        val isSuccess = Base64FileEncoder.saveBitmap(this, bitmap, "image${Date().time}")
        ToastUtil.show(this, if (isSuccess) "照片已保存至相册" else "保存失败")
    }
}
