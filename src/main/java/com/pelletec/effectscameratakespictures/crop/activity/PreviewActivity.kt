/*
 * Shows cropped photo items in a three-column grid and writes bitmaps as JPEG files into a DCIM
 * subfolder. onCreate reads the "cropData" list from the intent and gives it to PhotoAdapter,
 * together with CropSharedState.bitmap. It then sets each item's isHigh: true for VIP users, with
 * the hold button hidden, and false otherwise. Because the adapter holds the same ArrayList,
 * flipping isHigh and calling notifyDataSetChanged redraws the grid. onDestroy empties cropData,
 * CropSharedState.cropList and both shared bitmap lists.
 */
package com.pelletec.effectscameratakespictures.crop.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionRouter
import com.welsalia.common.CommonLib
import com.pelletec.effectscameratakespictures.data.adapter.PhotoAdapter
import com.pelletec.effectscameratakespictures.data.constant.CropSharedState
import com.pelletec.effectscameratakespictures.entity.CropBean
import com.pelletec.effectscameratakespictures.util.ActivityHelper
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import com.pelletec.effectscameratakespictures.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import statusbar.StatusBarUtil

class PreviewActivity : AppCompatActivity() {

    var recyclerView: RecyclerView? = null
    var containerLayout: LinearLayout? = null
    var photoAdapter: PhotoAdapter? = null
    var toggleTextView: TextView? = null
    var headerLayout: HeaderLayout? = null
    var actionButton: Button? = null

    var isSelected = false

    var countDownTimer: CountDownTimer? = null

    var cropData = ArrayList<CropBean>()

    /**
     * Public DCIM directory plus "/lib_photo_crop"; saveBitmap writes every file here.
     */
    val cacheDirectory: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/lib_photo_crop"
    /**
     * Path of the most recently written file; stays empty until the first save succeeds.
     */
    var lastSavedPath: String? = ""

    /**
     * Files written by saveBitmap, in order; its size also goes into each new file name.
     */
    val savedFiles = ArrayList<File>()

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * The activity argument is used only for the media-scanner broadcast and must not be null. The
     * !! throws a NullPointerException, which the IOException catch does not handle.
     */
    fun saveBitmap(activity: PreviewActivity?, bitmap: Bitmap?) {
        // The name is the current time in milliseconds and the count of files saved before, so two
        // saves in the same millisecond get two files.
        val saveBitmapPath = "/" + System.currentTimeMillis() + "_" + savedFiles.size + ".jpeg"
        try {
            val file = File(cacheDirectory)
            val fileSecond = File(file, saveBitmapPath)
            // Creates the folder and any missing parents before the stream opens; if they already
            // exist, it returns false without throwing.
            file.mkdirs()

            val fileOutputStream = FileOutputStream(fileSecond)
            fileOutputStream.use {
                // At quality 100. A null bitmap writes nothing, leaving an empty file that is
                // still recorded below.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            // The path and list entry are recorded once the file is written, so they never name a
            // file whose opening or compressing failed.
            lastSavedPath = fileSecond.path.toString()
            savedFiles.add(fileSecond)
            val uri = Uri.fromFile(fileSecond)
            // Asks the media scanner to index the new file so that gallery apps can list it.
            activity!!.sendBroadcast(object : Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                uri
            ) {
            })
        } catch (e: IOException) {
            // On failure, lastSavedPath and savedFiles keep their previous values.
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preview_activity)

        StatusBarUtil.setRootViewFitsSystemWindows(this)

        StatusBarUtil.setTransparent(this)

        recyclerView = findViewById(R.id.grid_view)

        containerLayout = findViewById(R.id.linearlayou)

        toggleTextView = findViewById(R.id.toggleTextView)

        actionButton = findViewById(R.id.deleteOrSave)

        headerLayout = findViewById(R.id.header_title)

        CropSharedState.cropList?.size

        // The !! throws if the intent carries no "cropData" list.
        cropData = intent.getParcelableArrayListExtra<CropBean>("cropData")!!

        // The adapter gets this same list instance, so later isHigh changes reach it without being
        // passed again.
        photoAdapter = PhotoAdapter(CropSharedState.bitmap, cropData)

        recyclerView?.setLayoutManager(GridLayoutManager(this@PreviewActivity, 3))
        recyclerView?.setAdapter(photoAdapter)

        headerLayout?.apply {
            setOnLeftImageViewClickListener(androidx.camera.camera2.interop.OooO_2(this@PreviewActivity))
            setOnRightImageViewClickListener(ActionRouter(this@PreviewActivity, 2))
            savedFiles.size
        }

        containerLayout?.setOnClickListener(
            com.welsalia.common.module.mine.shortcut.ShortcutClickListener(
                this@PreviewActivity,
                3
            )
        )


        // Returning true consumes every event, so the button never gets a click. Holding it (DOWN)
        // shows every item with isHigh true, and releasing it (UP) sets them back to false. The ad
        // is asked for once a press, when the finger goes down.
        actionButton?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                val action = {}

                if (event?.action == MotionEvent.ACTION_DOWN) {
                    com.welsalia.common.topon.TopOnAdHelper.showAd(
                        ActivityHelper.getActivity(this@PreviewActivity),
                        "YOUR_AD_PLACEMENT_ID",
                        "nine_selcet_ad",
                        AdLoadCallback.INSTANCE,
                        AdFailCallback.INSTANCE,
                        AdCloseCallback(action)
                    )
                }

                val conTent = toggleTextView?.text
                // The hold-to-compare runs only while the toggle text differs from the one the VIP
                // branch sets. For VIP users the button is also hidden.
                if (conTent != "原图") {
                    when (event?.action) {
                        MotionEvent.ACTION_UP -> {
                            // Shared bitmap lists are cleared before each redraw; releasing clears
                            // the normal list and pressing clears the high one.
                            CropSharedState.normalBitmaps.clear()
                            cropData.forEach {
                                it.isHigh = false
                            }
                            photoAdapter?.notifyDataSetChanged()
                        }

                        MotionEvent.ACTION_DOWN -> {
                            CropSharedState.highBitmaps.clear()
                            // Example: a non-VIP user with 9 items starts with all 9 false;
                            // pressing sets all 9 to true and releasing sets them back.
                            cropData.forEach {
                                it.isHigh = true
                            }
                            photoAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                return true
            }
        })

        CropSharedState.highBitmaps?.size
        CropSharedState.normalBitmaps?.size

        findViewById<Button>(R.id.save).setOnClickListener(com.welsalia.common.module.base.BaseClickListener(this@PreviewActivity, 2))

        // VIP status is read once at creation, so a change while the screen is open does not
        // update the grid.
        if (CommonLib.isVip(this)) {
            toggleTextView?.text = "原图"
            actionButton?.visibility = View.GONE
            cropData.forEach {
                it.isHigh = true
            }
            photoAdapter?.notifyDataSetChanged()
        } else {
            actionButton?.visibility = View.VISIBLE
            cropData.forEach {
                it.isHigh = false
            }
            photoAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val list = CropSharedState.cropList
        // The !! requires CropSharedState.cropList to be non-null here. Both lists are cleared
        // only when each holds at least one item.
        if (list?.size!! > 0 && cropData.size > 0) {
            list?.clear()
            cropData.clear()
            list?.size
            cropData.size
        }
        // The bitmap lists are cleared on every destroy, whatever the sizes above.
        CropSharedState.highBitmaps.clear()
        CropSharedState.normalBitmaps.clear()
    }

    override fun onResume() {
        super.onResume()
        // Passes this activity to SensorsDataHelper on each resume.
        com.welsalia.common.common.SensorsDataHelper.onResume(this)
        CommonLib.isVip(this)
    }

    override fun onStop() {
        super.onStop()
    }
}
