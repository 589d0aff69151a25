/*
 * Runs a nine-grid cut screen as a Fragment: the user picks a picture shown in a ZoomImageView,
 * and the screen splits the visible part into a 3x3 set of CropBean rectangles for
 * PreviewActivity. onActivityResult loads the chosen picture and derives the cell sizes in
 * ApiConfig from the view's size. updateCropRects later reads those sizes, together with the image
 * offset and display size held in ApiConfig. The cut leaves through CropSharedState, which
 * receives the scaled bitmap and the nine cells, and openPreview passes a copy of the cell list
 * on. Four tabs switch the visible tool panels through applyMode, and the header and Done buttons
 * run the cut only after the ad callback fires.
 */
package com.pelletec.effectscameratakespictures.crop.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welsalia.common.CommonLib
import com.welsalia.common.topon.TopOnAdHelper
import com.pelletec.effectscameratakespictures.data.constant.CropSharedState
import com.pelletec.effectscameratakespictures.entity.CropBean
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import com.pelletec.effectscameratakespictures.view.ZoomImageView
import com.pelletec.effectscameratakespictures.R
import config.ApiConfig
import util.UriPathUtil

class CropActivity : Fragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * View references are bound in onCreateView and switched between VISIBLE and GONE only by
     * applyMode; the ?. calls there skip any that is null.
     */
    private var zoomImageView: ZoomImageView? = null
    private var cropFrameView: View? = null
    private var ratioToolView: View? = null
    private var layoutToolView: View? = null
    private var gridOverlayView: View? = null
    private var extraToolView: View? = null
    private var toolbarView: View? = null

    private var cropGridLayout: ConstraintLayout? = null
    private var cropSizeLayout: ConstraintLayout? = null
    private var cropMaskLayout: ConstraintLayout? = null
    private var cropTabLayout: ConstraintLayout? = null
    /**
     * Holds the Uri most recently returned under request code 34.
     */
    private var selectedImageUri: Uri? = null
    private var pendingMode: Int = 0
    /**
     * Assigned in onCreateView; applyMode reads it, so calling applyMode before the view is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var mView: View

    /**
     * The tab last chosen through applyMode: 9, 6, 4 or 3. Any other value passed to applyMode
     * leaves it unchanged.
     */
    var currentMode = 9

    /**
     * Fixed cells of the grid, named by row and column. updateCropRects overwrites their fields on
     * each call rather than creating new beans.
     */
    private val topLeftCrop = CropBean()
    private val topCenterCrop = CropBean()
    private val topRightCrop = CropBean()
    private val middleLeftCrop = CropBean()
    private val middleCenterCrop = CropBean()
    private val middleRightCrop = CropBean()
    private val bottomLeftCrop = CropBean()
    private val bottomCenterCrop = CropBean()
    private val bottomRightCrop = CropBean()

    private val cropRectList = mutableListOf<CropBean>()

    // Splits the visible image into a 3x3 grid of crop rectangles, based on the image offset and the cell size.
    fun updateCropRects() {
        // dx is the image's horizontal offset against the frame. Columns are worked out on the top
        // row first and copied to the other rows at the end.
        val dx = ApiConfig.offsetX
        // With dx < 0 the first -dx image pixels lie left of the frame, and viewW + dx is how much
        // of the image remains from the frame's left edge.
        if (dx < 0f) {
            // startX is in image pixels, so the -dx hidden pixels are skipped.
            topLeftCrop!!.startX = (-dx).toInt()
            val viewW = ApiConfig.displayWidth
            val cellW = ApiConfig.cellWidth
            // Example: viewW 900, cellW 300, dx -100 leaves 800, which is between 600 and 900, so
            // the widths are 300, 300 and 200.
            if (viewW + dx < cellW * 3 && viewW + dx > cellW * 2) {
                topLeftCrop!!.cropWidth = cellW
                topCenterCrop!!.cropWidth = cellW
                topRightCrop!!.cropWidth = (viewW + dx - cellW * 2).toInt()
            } else if (viewW + dx < cellW * 2 && viewW + dx > cellW) {
                topLeftCrop!!.cropWidth = cellW
                topCenterCrop!!.cropWidth = (viewW + dx - cellW).toInt()
                topRightCrop!!.cropWidth = 0
            } else if (viewW + dx < cellW) {
                // Less than one cell of image is visible, so only the left column gets a width.
                topLeftCrop!!.cropWidth = (viewW + dx).toInt()
                topCenterCrop!!.cropWidth = 0
                topRightCrop!!.cropWidth = 0
            } else {
                topLeftCrop!!.cropWidth = cellW
                topCenterCrop!!.cropWidth = cellW
                topRightCrop!!.cropWidth = cellW
            }
            // Each later column starts where the one before it ends, shifted by -dx; in the
            // example the starts are 100, 400 and 700, and the last column ends at 900, the
            // image's right edge.
            topCenterCrop!!.startX = (topLeftCrop!!.cropWidth - dx).toInt()
            topRightCrop!!.startX = (topLeftCrop!!.cropWidth + topCenterCrop!!.cropWidth - dx).toInt()
        } else {
            // With dx >= 0 the image begins dx pixels inside the frame. dx + viewW is its right
            // edge in frame coordinates. Each column width is the overlap of the image with that
            // column. The left column starts at the image's left edge.
            topLeftCrop!!.startX = 0
            val viewW = ApiConfig.displayWidth
            val cellW = ApiConfig.cellWidth
            // The whole image ends inside the first column, so all of it goes there: dx 50, viewW
            // 200, cellW 300 gives widths 200, 0 and 0.
            if (dx + viewW <= cellW) {
                topLeftCrop!!.cropWidth = viewW.toInt()
                topCenterCrop!!.cropWidth = 0
                topRightCrop!!.cropWidth = 0
            } else if (dx + viewW <= cellW * 2 && dx + viewW > cellW) {
                if (cellW - dx > 0) {
                    topLeftCrop!!.cropWidth = (cellW - dx).toInt()
                    topCenterCrop!!.cropWidth = (viewW + dx - cellW).toInt()
                } else {
                    topLeftCrop!!.cropWidth = 0
                    topCenterCrop!!.startX = 0
                    topCenterCrop!!.cropWidth = viewW.toInt()
                }
                topRightCrop!!.cropWidth = 0
            } else if (dx + viewW <= cellW * 3 && dx + viewW > cellW * 2) {
                if (cellW * 2 - dx <= 0) {
                    topLeftCrop!!.cropWidth = 0
                    topCenterCrop!!.cropWidth = 0
                    topRightCrop!!.startX = 0
                    topRightCrop!!.cropWidth = viewW.toInt()
                } else if (dx >= cellW && dx < cellW * 2) {
                    topLeftCrop!!.cropWidth = 0
                    topCenterCrop!!.cropWidth = (cellW * 2 - dx).toInt()
                    topCenterCrop!!.startX = 0
                    topRightCrop!!.cropWidth = (dx + viewW - cellW * 2).toInt()
                } else {
                    topLeftCrop!!.cropWidth = (cellW - dx).toInt()
                    topCenterCrop!!.cropWidth = cellW
                    topRightCrop!!.cropWidth = (dx + viewW - cellW * 2).toInt()
                }
            } else if (dx < cellW) {
                topLeftCrop!!.cropWidth = (cellW - dx).toInt()
                topCenterCrop!!.cropWidth = cellW
                topRightCrop!!.cropWidth = cellW
            } else if (dx >= cellW && dx < cellW * 2) {
                topLeftCrop!!.cropWidth = 0
                topCenterCrop!!.startX = 0
                topCenterCrop!!.cropWidth = (cellW * 2 - dx).toInt()
                topRightCrop!!.cropWidth = cellW
            } else {
                // The image starts in the right column: dx 700 leaves only 900 - 700 = 200 for
                // that column.
                topLeftCrop!!.cropWidth = 0
                topCenterCrop!!.cropWidth = 0
                topRightCrop!!.cropWidth = (cellW * 3 - dx).toInt()
                topRightCrop!!.startX = 0
            }
            // The left column starts at 0, so each later column starts at the running sum of the
            // widths before it: widths 200, 300 and 0 give starts 0, 200 and 500.
            topCenterCrop!!.startX = topLeftCrop!!.cropWidth
            topRightCrop!!.startX = topLeftCrop!!.cropWidth + topCenterCrop!!.cropWidth
        }
        // Rows are worked out on the left column in the same way the columns were on the top row.
        val dy = ApiConfig.offsetY
        // Example: viewH 800, cellH 300, dy -50 leaves 750, which is between 600 and 900, so the
        // heights are 300, 300 and 150, and the start lines below give 50, 350 and 650.
        if (dy < 0f) {
            topLeftCrop!!.startY = (-dy).toInt()
            val viewH = ApiConfig.displayHeight
            val cellH = ApiConfig.cellHeight
            if (viewH + dy > cellH * 2 && viewH + dy <= cellH * 3) {
                topLeftCrop!!.cropHeight = cellH
                middleLeftCrop!!.cropHeight = cellH
                bottomLeftCrop!!.cropHeight = (viewH + dy - cellH * 2).toInt()
            } else if (viewH + dy > cellH && viewH + dy <= cellH * 2) {
                topLeftCrop!!.cropHeight = cellH
                middleLeftCrop!!.cropHeight = (viewH + dy - cellH).toInt()
                bottomLeftCrop!!.cropHeight = 0
            } else if (viewH + dy > 0 && viewH + dy < cellH) {
                topLeftCrop!!.cropHeight = (viewH + dy).toInt()
                middleLeftCrop!!.cropHeight = 0
                bottomLeftCrop!!.cropHeight = 0
            } else {
                topLeftCrop!!.cropHeight = cellH
                middleLeftCrop!!.cropHeight = cellH
                bottomLeftCrop!!.cropHeight = cellH
            }
            // Each lower row starts after the rows above it, shifted by -dy, as the columns were.
            middleLeftCrop!!.startY = (topLeftCrop!!.cropHeight - dy).toInt()
            bottomLeftCrop!!.startY = (topLeftCrop!!.cropHeight + middleLeftCrop!!.cropHeight - dy).toInt()
        } else {
            // Row heights are the overlap of the image span [dy, dy + viewH] with each row of the
            // frame. The top row starts at the image's top edge.
            topLeftCrop!!.startY = 0
            val viewH = ApiConfig.displayHeight
            val cellH = ApiConfig.cellHeight
            // The image ends inside the top row, so all of viewH goes to it.
            if (dy + viewH <= cellH) {
                topLeftCrop!!.cropHeight = viewH.toInt()
                middleLeftCrop!!.cropHeight = 0
                bottomLeftCrop!!.cropHeight = 0
            } else if (dy + viewH <= cellH * 2 && dy + viewH > cellH) {
                if (cellH - dy > 0) {
                    topLeftCrop!!.cropHeight = (cellH - dy).toInt()
                    middleLeftCrop!!.cropHeight = (dy + viewH - cellH).toInt()
                } else {
                    topLeftCrop!!.cropHeight = 0
                    middleLeftCrop!!.cropHeight = viewH.toInt()
                    middleLeftCrop!!.startY = 0
                    middleLeftCrop!!.startX = 0
                }
                bottomLeftCrop!!.cropHeight = 0
            } else if (dy + viewH <= cellH * 3 && dy + viewH > cellH * 2) {
                val bottomH: Int
                if (cellH * 2 - dy < 0) {
                    topLeftCrop!!.cropHeight = 0
                    middleLeftCrop!!.cropHeight = 0
                    bottomH = viewH.toInt()
                } else {
                    val middleH: Int
                    if (cellH - dy < 0) {
                        topLeftCrop!!.cropHeight = 0
                        middleH = (cellH * 2 - dy).toInt()
                    } else {
                        topLeftCrop!!.cropHeight = (cellH - dy).toInt()
                        middleH = cellH
                    }
                    middleLeftCrop!!.cropHeight = middleH
                    bottomH = (dy + viewH - cellH * 2).toInt()
                }
                bottomLeftCrop!!.cropHeight = bottomH
            } else if (dy < cellH) {
                topLeftCrop!!.cropHeight = (cellH - dy).toInt()
                middleLeftCrop!!.cropHeight = cellH
                bottomLeftCrop!!.cropHeight = cellH
            } else if (dy >= cellH && dy < cellH * 2) {
                topLeftCrop!!.cropHeight = 0
                middleLeftCrop!!.cropHeight = (cellH * 2 - dy).toInt()
                bottomLeftCrop!!.cropHeight = cellH
            } else {
                topLeftCrop!!.cropHeight = 0
                middleLeftCrop!!.cropHeight = 0
                bottomLeftCrop!!.cropHeight = (cellH * 3 - dy).toInt()
            }
            // Rows start at the running sum of the heights above them, from 0: heights 0, 250 and
            // 250 give starts 0, 0 and 250.
            middleLeftCrop!!.startY = topLeftCrop!!.cropHeight
            bottomLeftCrop!!.startY = topLeftCrop!!.cropHeight + middleLeftCrop!!.cropHeight
        }
        // Both axes are set only on the top row and the left column, so these copies must come
        // last. Each column shares startX and cropWidth with its top cell, and each row shares
        // startY and cropHeight with its left cell. A cell with zero width or height is still
        // added to the list below.
        topCenterCrop!!.startY = topLeftCrop!!.startY
        topRightCrop!!.startY = topLeftCrop!!.startY
        middleLeftCrop!!.startX = topLeftCrop!!.startX
        bottomLeftCrop!!.startX = topLeftCrop!!.startX
        middleLeftCrop!!.cropWidth = topLeftCrop!!.cropWidth
        bottomLeftCrop!!.cropWidth = topLeftCrop!!.cropWidth
        middleCenterCrop!!.startX = topCenterCrop!!.startX
        middleCenterCrop!!.cropWidth = topCenterCrop!!.cropWidth
        bottomCenterCrop!!.startX = topCenterCrop!!.startX
        bottomCenterCrop!!.cropWidth = topCenterCrop!!.cropWidth
        middleRightCrop!!.startX = topRightCrop!!.startX
        middleRightCrop!!.cropWidth = topRightCrop!!.cropWidth
        bottomRightCrop!!.startX = topRightCrop!!.startX
        bottomRightCrop!!.cropWidth = topRightCrop!!.cropWidth
        topCenterCrop!!.cropHeight = topLeftCrop!!.cropHeight
        topRightCrop!!.cropHeight = topLeftCrop!!.cropHeight
        middleCenterCrop!!.startY = middleLeftCrop!!.startY
        middleCenterCrop!!.cropHeight = middleLeftCrop!!.cropHeight
        middleRightCrop!!.cropHeight = middleLeftCrop!!.cropHeight
        middleRightCrop!!.startY = middleLeftCrop!!.startY
        bottomCenterCrop!!.cropHeight = bottomLeftCrop!!.cropHeight
        bottomCenterCrop!!.startY = bottomLeftCrop!!.startY
        bottomRightCrop!!.startY = bottomLeftCrop!!.startY
        bottomRightCrop!!.cropHeight = bottomLeftCrop!!.cropHeight
        // The cells are in the displayed picture's pixels, so the picture is kept at its displayed size.
        CropSharedState.bitmap = zoomImageView?.bitmap?.let {
            // If the view or its bitmap is null, the shared bitmap becomes null.
            // createScaledBitmap throws when the truncated display width or height is not
            // positive.
            Bitmap.createScaledBitmap(it, ApiConfig.displayWidth.toInt(), ApiConfig.displayHeight.toInt(), true)
        }
        val list = CropSharedState.cropList
        // The beans are appended in row-major order, from the top-left to the bottom-right cell.
        // If the list is null, nothing is recorded. The list is cleared first, so it always holds
        // the nine cells of the last cut.
        list?.clear()
        list?.add(topLeftCrop)
        list?.add(topCenterCrop)
        list?.add(topRightCrop)
        list?.add(middleLeftCrop)
        list?.add(middleCenterCrop)
        list?.add(middleRightCrop)
        list?.add(bottomLeftCrop)
        list?.add(bottomCenterCrop)
        list?.add(bottomRightCrop)
    }



    /**
     * Handles two results. For request 34 with RESULT_OK, the first Uri in extra_result_selection
     * is loaded. A missing intent or list makes the !! throw, an empty list fails at index 0, and
     * a null path returns without changing the image. The grid sizes then come from the view's
     * current size by integer division: width 1080 and height 1440 give cellWidth 360, halfWidth
     * 540, cellHeight 480 and heightSixth 240. Request 1102 is checked on its own: a result other
     * than OK shows a short toast, and an OK result calls CommonLib.onLoginSuccess.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 34) {
            selectedImageUri = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!![0]
            val imagePath = UriPathUtil.getPath(requireContext(), selectedImageUri) ?: return
            zoomImageView?.setImagePath(imagePath)
            // These reads use the view's laid-out size, not the picture's, and integer division
            // truncates: width 1000 gives cellWidth 333.
            ApiConfig.cellWidth = zoomImageView?.width!! / 3
            ApiConfig.cellHeight = zoomImageView?.height!! / 3
            ApiConfig.halfWidth = zoomImageView?.width!! / 2
            ApiConfig.halfWidthAlt = zoomImageView?.width!! / 2
            val widthSixth = zoomImageView?.width!! / 6
            ApiConfig.heightSixth = zoomImageView?.height!! / 6
        }
        if (requestCode == 1102) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(requireContext(), "登录取消", Toast.LENGTH_SHORT).show()
            } else {
                CommonLib.onLoginSuccess(this.requireContext())
            }
        }
    }


    /**
     * Inflates the crop layout and binds the views that applyMode toggles. It marks the grid tab
     * as selected, matching the default currentMode of 9, and wires the tabs: size to mode 6, mode
     * to 9, share to 3 and background to 4. On a fresh start it also launches the picture picker.
     * RequiresApi N limits callers to API 24 and up.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        mView = inflater.inflate(R.layout.crop_activity, container, false)

        zoomImageView = mView.findViewById(R.id.zoom_image_view)
        ratioToolView = mView.findViewById(R.id.crop_ratio_tools)
        layoutToolView = mView.findViewById(R.id.crop_layout_tools)
        toolbarView = mView.findViewById(R.id.crop_toolbar)
        cropFrameView = mView.findViewById(R.id.crop_frame)
        gridOverlayView = mView.findViewById(R.id.crop_grid_overlay)
        extraToolView = mView.findViewById(R.id.crop_extra_tools)

        cropGridLayout = mView.findViewById(R.id.crop_grid_layout)
        cropSizeLayout = mView.findViewById(R.id.crop_size_layout)
        cropMaskLayout = mView.findViewById(R.id.crop_mask_layout)
        cropTabLayout = mView.findViewById(R.id.crop_tab_layout)
        val tvGridTitle = mView.findViewById<ImageView>(R.id.iv_tab_grid)
        tvGridTitle.setBackgroundResource(R.drawable.bg_crop_tab_selected)

        val gridTextView = mView.findViewById<TextView>(R.id.tv_tab_grid)
        val gridColor = resources.getColor(R.color.black)
        gridTextView.setTextColor(gridColor)

        var headerTitle = mView.findViewById<HeaderLayout>(R.id.header_title)
        // The grid is recomputed only through the ad callback in showAdThenAction, never directly
        // on click; the cut cells then go on to the preview.
        headerTitle?.setOnRightImageViewClickListener {
            showAdThenAction("nine_selcet_ad") {
                updateCropRects()
                openPreview()
            }
        }

        val laySize = mView.findViewById<RelativeLayout>(R.id.lay_size)
        laySize.setOnClickListener(View.OnClickListener {
            applyMode(6);
        })

        val layMode = mView.findViewById<RelativeLayout>(R.id.lay_mode)
        layMode.setOnClickListener(View.OnClickListener {
            applyMode(9);
        })

        val layShare = mView.findViewById<RelativeLayout>(R.id.lay_share)
        layShare.setOnClickListener(View.OnClickListener {
            // The cells are recomputed here without the ad and before the share panel appears, so
            // the shared state holds a fresh cut but no preview opens.
            updateCropRects()
            applyMode(3);
        })

        val layBg = mView.findViewById<RelativeLayout>(R.id.lay_bg)
        layBg.setOnClickListener(View.OnClickListener {
            applyMode(4);
        })

        val ivSize = mView.findViewById<LinearLayout>(R.id.iv_size)
        ivSize.setOnClickListener(View.OnClickListener {

        })

        val ivMiddelMask = mView.findViewById<LinearLayout>(R.id.iv_middel_mask)
        ivMiddelMask.setOnClickListener(View.OnClickListener {

        })

        val ivStickerMask = mView.findViewById<LinearLayout>(R.id.iv_sticker_mask)
        ivStickerMask.setOnClickListener(View.OnClickListener {

        })

        // Done: the same cut as the header's right button.
        val user_save = mView.findViewById<Button>(R.id.user_save)
        user_save.setOnClickListener(View.OnClickListener {
            showAdThenAction("nine_selcet_ad") {
                updateCropRects()
                openPreview()
            }
        })

        // A new crop screen starts by picking the picture to cut.
        if (savedInstanceState == null) {
            PickImageAction(this).invoke()
        }

        return mView
    }

    /**
     * Each known mode sets all ten panels explicitly and restyles all four tabs. One tab gets
     * bg_crop_tab_selected with black text, and the rest get bg_crop_tab_normal with
     * crop_tab_text, so the result never depends on the previous mode. Modes 9 and 6 share one
     * branch and differ in their panels and in whether the grid or the size tab is selected. Any
     * other value changes nothing.
     */
    fun applyMode(mode: Int) {
        when (mode) {
            9, 6 -> {
                var imageView: ImageView
                var textiew: TextView
                var color: Int
                // Mode 6 shows the tab and mask layouts and the toolbar over the frame and grid
                // overlay, and hides the ratio and layout tools.
                if (mode == 6) {
                    currentMode = 6
                    cropTabLayout?.visibility = View.VISIBLE
                    cropMaskLayout?.visibility = View.VISIBLE
                    cropGridLayout?.visibility = View.GONE
                    cropSizeLayout?.visibility = View.GONE
                    ratioToolView?.visibility = View.GONE
                    layoutToolView?.visibility = View.GONE
                    cropFrameView?.visibility = View.VISIBLE
                    gridOverlayView?.visibility = View.VISIBLE
                    extraToolView?.visibility = View.GONE
                    toolbarView?.visibility = View.VISIBLE
                    imageView = mView.findViewById(R.id.iv_tab_grid)
                    imageView.setBackgroundResource(R.drawable.bg_crop_tab_normal)
                    textiew = mView.findViewById(R.id.tv_tab_grid)
                    color = resources.getColor(R.color.crop_tab_text)
                    textiew.setTextColor(color)

                    imageView = mView.findViewById(R.id.iv_tab_size)
                    imageView.setBackgroundResource(R.drawable.bg_crop_tab_selected)
                    textiew = mView.findViewById(R.id.tv_tab_size)
                    color = resources.getColor(R.color.black)
                    textiew.setTextColor(color)

                } else {
                    // Mode 9 shows only the ratio and layout tools with the frame and overlay; the
                    // toolbar is hidden.
                    currentMode = 9
                    cropTabLayout?.visibility = View.GONE
                    cropMaskLayout?.visibility = View.GONE
                    cropGridLayout?.visibility = View.GONE
                    cropSizeLayout?.visibility = View.GONE
                    ratioToolView?.visibility = View.VISIBLE
                    layoutToolView?.visibility = View.VISIBLE
                    cropFrameView?.visibility = View.VISIBLE
                    gridOverlayView?.visibility = View.VISIBLE
                    extraToolView?.visibility = View.GONE
                    toolbarView?.visibility = View.GONE
                    imageView = mView.findViewById(R.id.iv_tab_grid)
                    imageView.setBackgroundResource(R.drawable.bg_crop_tab_selected)
                    textiew = mView.findViewById(R.id.tv_tab_grid)
                    color = resources.getColor(R.color.black)
                    textiew.setTextColor(color)

                    imageView = mView.findViewById(R.id.iv_tab_size)
                    imageView.setBackgroundResource(R.drawable.bg_crop_tab_normal)
                    textiew = mView.findViewById(R.id.tv_tab_size)
                    color = resources.getColor(R.color.crop_tab_text)
                    textiew.setTextColor(color)
                }

                // This tail is shared by 9 and 6, so the background and share tabs are never
                // selected in those modes.
                imageView = mView.findViewById(R.id.iv_tab_bg)
                imageView.setBackgroundResource(R.drawable.bg_crop_tab_normal)
                textiew = mView.findViewById(R.id.tv_tab_bg)
                color = resources.getColor(R.color.crop_tab_text)
                textiew.setTextColor(color)

                imageView = mView.findViewById(R.id.iv_tab_share)
                imageView.setBackgroundResource(R.drawable.bg_crop_tab_normal)
                textiew = mView.findViewById(R.id.tv_tab_share)
                color = resources.getColor(R.color.crop_tab_text)
                textiew.setTextColor(color)

            }

            // Mode 4 is the only mode that hides the frame and the grid overlay; it shows the
            // extra tools and the toolbar instead.
            4 -> {
                currentMode = 4
                cropTabLayout?.visibility = View.GONE
                cropMaskLayout?.visibility = View.GONE
                cropGridLayout?.visibility = View.GONE
                cropSizeLayout?.visibility = View.GONE
                ratioToolView?.visibility = View.GONE
                layoutToolView?.visibility = View.GONE
                cropFrameView?.visibility = View.GONE
                gridOverlayView?.visibility = View.GONE
                extraToolView?.visibility = View.VISIBLE
                toolbarView?.visibility = View.VISIBLE

                var imageView = mView.findViewById<ImageView>(R.id.iv_tab_grid)
                imageView.setBackgroundResource(R.drawable.bg_crop_tab_normal)
                var textiew = mView.findViewById<TextView>(R.id.tv_tab_grid)
                var color = resources.getColor(R.color.crop_tab_text)
                textiew.setTextColor(color)

                imageView = mView.findViewById<ImageView>(R.id.iv_tab_size)
                imageView.setBackgroundResource(R.drawable.bg_crop_tab_normal)
                textiew = mView.findViewById<TextView>(R.id.tv_tab_size)
                color = resources.getColor(R.color.crop_tab_text)
                textiew.setTextColor(color)

                imageView = mView.findViewById<ImageView>(R.id.iv_tab_bg)
                imageView.setBackgroundResource(R.drawable.bg_crop_tab_selected)
                textiew = mView.findViewById<TextView>(R.id.tv_tab_bg)
                color = resources.getColor(R.color.black)
                textiew.setTextColor(color)

                imageView = mView.findViewById<ImageView>(R.id.iv_tab_share)
                imageView.setBackgroundResource(R.drawable.bg_crop_tab_normal)
                textiew = mView.findViewById<TextView>(R.id.tv_tab_share)
                color = resources.getColor(R.color.crop_tab_text)
                textiew.setTextColor(color)
            }

            // Mode 3 shows the grid and size layouts together with the ratio and layout tools.
            3 -> {
                currentMode = 3
                cropTabLayout?.visibility = View.GONE
                cropMaskLayout?.visibility = View.GONE
                cropGridLayout?.visibility = View.VISIBLE
                cropSizeLayout?.visibility = View.VISIBLE
                ratioToolView?.visibility = View.VISIBLE
                layoutToolView?.visibility = View.VISIBLE
                cropFrameView?.visibility = View.VISIBLE
                gridOverlayView?.visibility = View.VISIBLE
                extraToolView?.visibility = View.GONE
                toolbarView?.visibility = View.GONE

                var imageView = mView.findViewById<ImageView>(R.id.iv_tab_grid)
                imageView.setBackgroundResource(R.drawable.bg_crop_tab_normal)
                var textiew = mView.findViewById<TextView>(R.id.tv_tab_grid)
                var color = resources.getColor(R.color.crop_tab_text)
                textiew.setTextColor(color)

                imageView = mView.findViewById<ImageView>(R.id.iv_tab_size)
                imageView.setBackgroundResource(R.drawable.bg_crop_tab_normal)
                textiew = mView.findViewById<TextView>(R.id.tv_tab_size)
                color = resources.getColor(R.color.crop_tab_text)
                textiew.setTextColor(color)

                imageView = mView.findViewById<ImageView>(R.id.iv_tab_bg)
                imageView.setBackgroundResource(R.drawable.bg_crop_tab_normal)
                textiew = mView.findViewById<TextView>(R.id.tv_tab_bg)
                color = resources.getColor(R.color.crop_tab_text)
                textiew.setTextColor(color)

                imageView = mView.findViewById<ImageView>(R.id.iv_tab_share)
                imageView.setBackgroundResource(R.drawable.bg_crop_tab_selected)
                textiew = mView.findViewById<TextView>(R.id.tv_tab_share)
                color = resources.getColor(R.color.black)
                textiew.setTextColor(color)
            }

            else -> {

            }
        }
    }
    /** The preview shows the nine cells of the last cut (its "cropData") over CropSharedState.bitmap. */
    private fun openPreview() {
        // ArrayList copies the list as it stands now, so a later clear of the shared list does not
        // empty the list in the intent. A null cropList throws at the !!. The beans must be
        // Parcelable to pass through putParcelableArrayListExtra.
        startActivity(Intent(requireContext(), PreviewActivity::class.java).putParcelableArrayListExtra("cropData", ArrayList(CropSharedState.cropList!!)))
    }

    /**
     * Both callers pass updateCropRects followed by openPreview, so the cut and the preview happen
     * only once TopOnAdHelper calls back. requireActivity throws if the fragment is not attached
     * to an activity.
     */
    fun showAdThenAction(
        actionSwitcher: String,
        action: () -> Unit
    ) {
        // The action runs only from the last callback passed to showAd. The other two
        // callbacks do nothing, so the action runs only when that callback is invoked. The
        // placement name is fixed here rather than taken from actionSwitcher.
        TopOnAdHelper.showAd(requireActivity(),
            "YOUR_AD_APP_ID",
            "nine_selcet_ad",
            {

            },
            {

            },
            {
                // There is no guard here, so each invocation of this callback repeats the whole
                // action.
                action()
            })
    }



}
