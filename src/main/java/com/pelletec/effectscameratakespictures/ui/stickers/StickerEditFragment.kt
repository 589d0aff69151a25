/*
 * Runs a sticker editor with a horizontal list of sticker categories, a four-column grid of
 * stickers and a sticker canvas (stickView) whose four icons are bound to delete, copy, scale and
 * flip events. onActivityCreated sets up the bindings, both adapters and the canvas, then replays
 * any stickers held in the view model's template before asking the view model to load categories.
 * The view model answers through the StickerEditListener callbacks, which push its stickerTypes
 * and stickers lists into the two adapters. Stickers reach the canvas only through
 * addStickerFromModel, fed by the template, by a tapped sticker (onStickerInfoSelected) and by an
 * image picked in another activity (onActivityResult).
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.FragmentStickerEditBinding
import com.pelletec.effectscameratakespictures.entity.StickerBean
import com.pelletec.effectscameratakespictures.entity.StickersTypeBean
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import com.pelletec.effectscameratakespictures.util.StringUtils
import com.pelletec.effectscameratakespictures.util.UriUtils
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.CopyIconEvent
import com.xiaopo.flying.sticker.DeleteIconEvent
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.FlipHorizontallyEvent
import com.xiaopo.flying.sticker.ScaleIconEvent
import com.xiaopo.flying.sticker.data.BPStickerModel
import java.io.File
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil
import logging.DebugLogger
import toast.ToastUtil

/**
 * Serves as its own view model listener and as the change listener for the transparency seek bar.
 */
class StickerEditFragment : MYBaseFragment<FragmentStickerEditBinding, StickerEditViewModel>(),
    StickerEditViewModel.StickerEditListener, SeekBar.OnSeekBarChangeListener {
    companion object {
        val storagePermissions: Array<out String> = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    }

    /**
     * Koin resolves the view model and passes this fragment's arguments bundle to it as a
     * parameter.
     */
    override val viewModel: StickerEditViewModel by viewModel(parameters = { parametersOf(arguments) })

    fun isAutoLoadEnabled() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A lifecycle owner lets LiveData bound in the layout update the views. page and viewModel
        // are the layout's variables.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        // This must be set before loadStickerTypes at the end of this method, or the load
        // callbacks would have no receiver.
        viewModel.listener = this
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        // The back arrow finishes the host activity, which leaves the edited canvas behind.
        binding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }
        binding.headerLayout.setOnRightImageViewClickListener {
            RouterInterface.enterToEffectsCamera(this)
        }
        binding.layoutStickerTransp.sbAlpha.setOnSeekBarChangeListener(this)
        binding.layoutStickerCont.typeRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The category list starts with whatever stickerTypes holds at this moment, and
        // onStickerTypesLoaded submits the list again after loading.
        binding.layoutStickerCont.typeRecyclerView.adapter =
            object : CommonAdapter<StickersTypeBean>(
                BR.item,
                itemCallback = ListHelper.getSimpleItemCallback(),
                itemClickListener = StickerEditItemClickListener(this@StickerEditFragment)
            ) {
                override fun getItemViewType(position: Int): Int {
                    val type = super.getItemViewType(position)
                    return runCatching { //取数据出错时沿用原来的类型
                        if (type == 999) {
                            type
                        } else {
                            // An entry whose id and icon are both null gets view type 2. For
                            // example, an entry {id=null, icon=null} at position 0 returns 2, and
                            // getLayoutId maps that to the album layout.
                            if (viewModel.stickerTypes.value?.get(position)?.id == null && viewModel.stickerTypes.value?.get(
                                    position
                                )?.icon == null
                            ) {
                                2
                            } else {
                                type
                            }
                        }
                    }.getOrDefault(type)
                }

                override fun getLayoutId(viewType: Int): Int {
                    // Only type 2 uses the photo layout; every other type, 999 included, uses
                    // item_dialog_sticker_type.
                    return if (viewType == 2) {
                        R.layout.item_sticker_album_layout
                    } else {
                        R.layout.item_dialog_sticker_type
                    }
                }
            }.apply {
                submitList(viewModel.stickerTypes.value)
            }
        // The sticker grid stays empty until onStickersLoaded submits the view model's stickers.
        binding.layoutStickerCont.stickerRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.layoutStickerCont.stickerRecyclerView.adapter = object : CommonAdapter<StickerBean>(
            BR.item,
            itemCallback = ListHelper.getSimpleItemCallback(),
            itemClickListener = StickerItemClickListener(
                this@StickerEditFragment
            )
        ) {
            override fun getItemViewType(position: Int): Int {
                val type = super.getItemViewType(position)
                return runCatching { //取数据出错时沿用原来的类型
                    if (type == 999) {
                        type
                    } else {
                        // An entry with neither id nor url gets view type 1, which getLayoutId
                        // maps to item_sticker_add_photo. Any other entry keeps the base type.
                        if (viewModel.stickers.value?.get(position)?.id == null && viewModel.stickers.value?.get(
                                position
                            )?.url == null
                        ) {
                            1
                        } else {
                            type
                        }
                    }
                }.getOrDefault(type)
            }

            override fun getLayoutId(viewType: Int): Int {
                return if (viewType == 1) {
                    R.layout.item_sticker_add_photo
                } else {
                    R.layout.item_dialog_sticker_other
                }
            }
        }


        // Each icon is built from a drawable plus an int argument and then given the event that
        // runs when it is tapped.
        var deleteIcon: BitmapStickerIcon? = null
        var editIcon: BitmapStickerIcon? = null
        var zoomIcon: BitmapStickerIcon? = null
        var flipIcon: BitmapStickerIcon? = null

        deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.sticker_ic_close_white_18dp),
            0
        )

        deleteIcon.setIconEvent(DeleteIconEvent())

        flipIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.sticker_ic_flip_white_18dp),
            1
        )
        flipIcon.setIconEvent(FlipHorizontallyEvent())

        zoomIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.sticker_ic_scale_white_18dp),
            3
        )

        zoomIcon.setIconEvent(ScaleIconEvent())


        editIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.sticker_ic_edit_white_18dp),
            2
        )


        editIcon.setIconEvent(CopyIconEvent())

        // The canvas receives all four icons in this order. Changing an icon's event above changes
        // what that icon does on the canvas.
        binding.stickView.setIcons(listOf(deleteIcon, editIcon, zoomIcon, flipIcon))
        binding.stickView.setBackgroundColor(Color.WHITE)
        binding.stickView.setLocked(false)
        binding.stickView.setConstrained(true)

        // Touch operations on stickers (select, move, delete and so on) are reported to
        // StickerEditOperationListener, which holds this fragment.
        binding.stickView.setOnStickerOperationListener(StickerEditOperationListener(this))
        DebugLogger.log("当前背景图路径：${viewModel.photoPath}")

        // Template stickers are replayed in list order, but network stickers are added only when
        // Glide finishes. Their final order on the canvas can therefore differ from the template
        // order.
        viewModel.templateBean.value?.let { t ->
            t.template_stickers?.forEach { bpImageBean ->
                addStickerFromModel(bpImageBean)
            }
        }
        // Starts the category load. The result arrives in onStickerTypesLoaded or
        // onStickerTypesLoadFailed.
        viewModel.loadStickerTypes()
    }

    /**
     * The cast relies on the grid adapter set in onActivityCreated. This callback must not run
     * before that method.
     */
    override fun onStickersLoaded() {
        (binding.layoutStickerCont.stickerRecyclerView.adapter as CommonAdapter<StickerBean>)
            .submitList(viewModel.stickers.value)
    }

    override fun onStickerTypesLoaded() {
        (binding.layoutStickerCont.typeRecyclerView.adapter as CommonAdapter<StickersTypeBean>)
            .submitList(viewModel.stickerTypes.value)
        // Scrolls the category strip so the category at selectedTypeIndex is visible after the new
        // list is shown.
        binding.layoutStickerCont.typeRecyclerView.smoothScrollToPosition(viewModel.selectedTypeIndex)
    }


    /**
     * Builds a DrawableSticker from a stored model, copying its position, path and flip state onto
     * it, and adds it to the canvas.
     */
    fun addStickerFromModel(bpImageBean: BPStickerModel) {
        // The http prefix covers both http and https URLs. Those are loaded asynchronously through
        // Glide, and anything else is treated as a local file path.
        if (bpImageBean.photoPath?.startsWith("http") == true) {
            Glide.with(requireContext())
                .asBitmap()
                .load(bpImageBean.photoPath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(p0: Bitmap, p1: Transition<in Bitmap>?) {
                        DebugLogger.log("===网络图片大小===")
                        DebugLogger.log("width:${p0.width};height:${p0.height}")
                        val displayMetrics = DisplayMetrics()
                        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                        DebugLogger.log("displayMetrics.density:${displayMetrics.density}")
                        // The scale compares a density of 3 with the device density. On a
                        // density-2 device scale is 1.5, so a stored MSCALE_X of 3 becomes 2. On a
                        // density-3 device the values stay unchanged.
                        val scale = 3f / displayMetrics.density
                        var sticker: DrawableSticker = DrawableSticker(BitmapDrawable(p0))
                        sticker.setPx(bpImageBean.px)
                        sticker.setPy(bpImageBean.py)
                        sticker.setPhotoPath(bpImageBean.photoPath)
                        sticker.setFlippedHorizontally(bpImageBean.flippedHorizontally)
                        if (StringUtils.isNotEmpty(bpImageBean.points)) {
                            if (bpImageBean.points.any { it != 0f }) {
                                //按屏幕密度换算矩阵的缩放和位移
                                val points = bpImageBean.points.copyOf()
                                points[Matrix.MSCALE_X] = points[Matrix.MSCALE_X] / scale
                                points[Matrix.MSCALE_Y] = points[Matrix.MSCALE_Y] / scale
                                points[Matrix.MTRANS_X] = points[Matrix.MTRANS_X] / scale
                                points[Matrix.MTRANS_Y] = points[Matrix.MTRANS_Y] / scale
                                sticker.setMatriValue(points)
                                binding.stickView.addSticker(sticker)
                                // Only logs the stored and resulting matrix values. It does not
                                // affect the sticker.
                                if (binding.stickView.handingSticker != null) {
                                    DebugLogger.log("onResourceReady1:${Gson().toJson(bpImageBean.points)}")
                                    DebugLogger.log("onResourceReady2:${Gson().toJson(binding.stickView.handingSticker!!.matriValue)}")


                                }
                            }

                        } else {
                            binding.stickView.addSticker(sticker)
                        }

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            // The file is decoded synchronously on the calling thread, which is the main thread
            // for every caller in this class.
            val bitmap = BitmapFactory.decodeFile(bpImageBean.photoPath)
            val sticker = DrawableSticker(BitmapDrawable(bitmap))
            sticker.setPx(bpImageBean.px)
            sticker.setPy(bpImageBean.py)
            sticker.setPhotoPath(bpImageBean.photoPath)
            sticker.setFlippedHorizontally(bpImageBean.flippedHorizontally)
            if (StringUtils.isNotEmpty(bpImageBean.points)) {
                // Local stickers use the stored matrix values as they are, without the density
                // conversion applied to network stickers.
                sticker.setMatriValue(bpImageBean.points)
            }
            binding.stickView.addSticker(sticker)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Maps progress to an 8-bit alpha. For example, progress 50 gives 0.5 × 255 = 127.5, which
        // truncates to 127.
        val alpha: Int = ((progress.toDouble() / 100) * 255).toInt()
        DebugLogger.log("当前透明度：$alpha")
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1101 is handled. For that request, data and both
        // result lists are asserted non-null.
        if (resultCode == Activity.RESULT_OK && requestCode == 1101) {
            data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!![0].toString()
            // Only the first selected path is used, so further selections are ignored.
            val uri = data.getStringArrayListExtra("extra_result_selection_path")!![0]
            if (StringUtils.isNotEmpty(uri)) {
                var path = uri
                // A path that names no file and has no .jpg, .png or .jpeg ending is resolved
                // through the media content provider. The sticker is added only when that lookup
                // gives a non-empty path.
                if (!File(uri).exists() && !uri.endsWith(".jpg", true) && !uri.endsWith(".png", true) && !uri.endsWith(".jpeg", true)) {
                    path =
                        UriUtils.getPathFromUri(requireContext(), Uri.parse("content://media$uri"))
                }
                if (StringUtils.isNotEmpty(path)) {
                    val bitmapStickerModel = BPStickerModel()
                    bitmapStickerModel.photoPath = path
                    // Picked images are marked with type 1, the same type onStickerInfoSelected
                    // uses.
                    bitmapStickerModel.type = 1
                    addStickerFromModel(bitmapStickerModel)

                }
            }
        }
    }

    /**
     * A tapped sticker's url becomes the photoPath, so an http(s) url goes through the Glide
     * branch of addStickerFromModel.
     */
    override fun onStickerInfoSelected(url: String) {
        val bitmapStickerModel = BPStickerModel()
        bitmapStickerModel.photoPath = url
        bitmapStickerModel.type = 1
        addStickerFromModel(bitmapStickerModel)
    }

    /**
     * A category failure closes the host activity, because without categories the sticker list
     * cannot be browsed. A sticker-list failure in onStickersLoadFailed only shows a toast.
     */
    override fun onStickerTypesLoadFailed() {
        ToastUtil.show(this, "加载贴纸分类错误，请重新尝试~")
        activity?.finish()
    }

    override fun onStickersLoadFailed() {
        ToastUtil.show(this, "加载贴纸失败~")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
