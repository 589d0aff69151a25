/*
 * Routes callbacks from many listener interfaces to the one target object given at construction,
 * casting target to whatever type each callback needs. The callbacks onClick and isTouch switch on
 * actionId. The others cast target to a single type and mostly forward their arguments to a static
 * method of that type. A target of the wrong type makes the cast throw ClassCastException. For
 * actionId 2, the click path saves bitmaps when needed, resolves each saved file to a MediaStore
 * Uri and hands all the Uris to a multi-send chooser.
 */
package app.callback

import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import app.event.EventCallback
import app.extractor.BinarySearchSeeker
import app.extractor.StreamMetadata
import app.util.Util
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelletec.effectscameratakespictures.crop.activity.PreviewActivity
import com.pelletec.effectscameratakespictures.data.constant.CropSharedState
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity
import com.pelletec.effectscameratakespictures.ui.fragment.FacialMangaFragment
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import com.huawei.hms.videoeditor.ai.p.B
import com.huawei.hms.videoeditor.ai.p.z
import com.huawei.hms.videoeditor.ai.sdk.videoselection.AIVideoSelectionAnalyzer
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.PreviewBeautyAdapter
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.PreviewBeautyFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.graffiti.EarserChangedListener
import com.huawei.hms.videoeditor.ui.mediaeditor.graffiti.GraffitiManager
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.huawei.hms.videoeditor.ui.mediaexport.viewmodel.ExportPreviewViewModel
import java.io.File

/**
 * Shared callback implementation; [actionId] selects which handler runs for callbacks used by several screens.
 */
class ActionRouter(val target: Any, val actionId: Int) : ListenerSet.Event,
    BinarySearchSeeker.SeekTimestampConverter, HeaderLayout.RightClickListener, EventCallback,
    HeaderLayout.LeftClickListener, AIVideoSelectionAnalyzer.SelectionCallback,
    PreviewBeautyAdapter.OnBeautySelectedListener, MySeekBar.TouchListener, EarserChangedListener,
    HuaweiVideoEditor.SeekCallback, OnItemClickListener {

    /**
     * Converts microseconds to a sample index as timeUs × sampleRate / 1,000,000, clamped to
     * 0..totalSamples−1. For example, 500,000 µs at 44,100 Hz gives 22,050, and a time past the
     * end maps to the last sample. The multiply runs before the integer divide, so fractions of a
     * sample are truncated only once.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * Each listener receives the loading flag from the PlaybackInfoUpdate target's playbackInfo.
     */
    override fun invoke(listener: Player.EventListener) {
        listener.onIsLoadingChanged((target as PlayerImpl.PlaybackInfoUpdate).playbackInfo.isLoading)
    }

    /**
     * actionId 2 shares the preview's images and 4 closes the FacialMangaFragment's activity. Any
     * other value treats target as a StickerEditFragment and closes its activity.
     */
    override fun onClick() {
        when (actionId) {
            2 -> {
                val activity = target as PreviewActivity
                // Existence is checked before anything is saved, so the branch below depends on
                // the state at click time.
                val exists = File(activity.lastSavedPath).exists()
                val files = activity.savedFiles
                // Bitmaps are written out only when no file exists at lastSavedPath; else the files
                // saved last are shared. The label on toggleTextView decides whether the original or
                // the standard set is saved.
                if (!exists) {
                    activity.savedFiles.clear()
                    val view = activity.toggleTextView
                    // With a null toggleTextView the comparison is false, so the normal bitmaps
                    // are saved.
                    if (view?.text == "\u539f\u56fe") {
                        for (bitmap in CropSharedState.highBitmaps) {
                            activity.saveBitmap(activity, bitmap)
                        }
                    } else {
                        for (bitmap in CropSharedState.normalBitmaps) {
                            activity.saveBitmap(activity, bitmap)
                        }
                    }
                }
                // Resolve each file to its MediaStore Uri, inserting an entry when none exists yet.
                val uris = ArrayList<Uri>()
                // A null file list leaves uris empty, and the chooser is still shown with no
                // streams.
                if (files != null) {
                    for (file in files) {
                        val absolutePath = file.absolutePath
                        // Looks for a media row whose _data column equals the file's absolute
                        // path, selecting only its _id.
                        val cursor = activity.contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"),
                            "_data=? ", arrayOf(absolutePath), null
                        )
                        var uri: Uri?
                        if (cursor != null) {
                            // Only the first matching row is used, and further rows for the same
                            // path are ignored. When no row matches, uri stays null, which leads
                            // to the insert below.
                            uri = if (cursor.moveToFirst()) {
                                val id = cursor.getInt(cursor.getColumnIndex("_id"))
                                // The item Uri is the images base Uri with the numeric id appended
                                // as its last path segment.
                                Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id)
                            } else {
                                null
                            }
                            // The cursor is closed on both the found and the not-found branches.
                            cursor.close()
                        } else {
                            uri = null
                        }
                        if (uri == null) {
                            val values = ContentValues()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Since Android 10 an app may not name the row's file (_data): the
                                // row gets the file's name and folder, and its own copy of the bytes.
                                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                                // The row lands under DCIM/<name of the file's parent folder>. A
                                // file without a parent makes the !! throw.
                                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + file.parentFile!!.name)
                                // If insert returns null, the uri!! on the next line throws.
                                // Otherwise the file's bytes are streamed into the new row, and
                                // use closes both streams even when the copy fails.
                                uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                                activity.contentResolver.openOutputStream(uri!!)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
                            } else {
                                // Below Android 10 the row only points at the existing file
                                // through _data, so no bytes are copied.
                                values.put("_data", absolutePath)
                                uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                            }
                        }
                        // Each file adds one Uri, in the order of the file list.
                        uris.add(uri!!)
                    }
                }
                ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                val intent = Intent()
                // The new-task flag is set on the inner send intent, while the chooser is started
                // from the activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = "android.intent.action.SEND_MULTIPLE"
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris)
                intent.type = "image/*"
                val chooser = Intent.createChooser(intent, "\u5206\u4eab")
                ContextCompat.startActivity(activity, chooser, null)
            }
            4 -> {
                val fragment = target as FacialMangaFragment
                fragment.activity?.finish()
            }
            else -> {
                val fragment = target as StickerEditFragment
                fragment.activity?.finish()
            }
        }
    }

    override fun isTouch(touched: Boolean) {
        when (actionId) {
            // actionId 9 sends the touch flag to FilterPanelFragment, and any other id expects a
            // SetTypeHolder target.
            9 -> FilterPanelFragment.Oooo000(target as FilterPanelFragment, touched)
            else -> EditTextStyleFragment.ViewPagerAdapter.SetTypeHolder.OooO00o(
                target as EditTextStyleFragment.ViewPagerAdapter.SetTypeHolder, touched
            )
        }
    }

    /**
     * Forwards the selected position and the name, which may be null, unchanged.
     */
    override fun onBeautySelected(position: Int, name: String?) {
        PreviewBeautyFragment.OooOoO0(target as PreviewBeautyFragment, position, name)
    }

    /**
     * On an eraser change the GraffitiManager target is passed to GraffitiManager.OooO0O0.
     */
    override fun onChanged() {
        GraffitiManager.OooO0O0(target as GraffitiManager)
    }

    /**
     * Passes the target, cast to z, and the analyzer's timestamp to B.a.
     */
    override fun onResult(timestamp: Long) {
        B.a(target as z, timestamp)
    }

    /**
     * When an editor seek finishes, the ExportPreviewViewModel target is handed to its OooO0O0.
     */
    override fun onSeekFinished() {
        ExportPreviewViewModel.OooO0O0(target as ExportPreviewViewModel)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // actionId 3: the cut-out result's template list. Items after the first two need VIP when locked.
        val activity = target as ImageMattingResultActivity
        // Because the test is position > 1, positions 0 and 1 never reach the VIP branch. For
        // example, position 2 with isVip true opens the VIP screen and leaves templateData
        // unchanged.
        if (position > 1 && activity.viewModel.isVip) {
            VipFragment.VipLauncher.start(activity, "")
        } else {
            // A null template list ignores the click.
            val templates = activity.viewModel.templates.value
            if (templates != null) {
                // Assigning templateData.value hands the chosen template to whatever observes it,
                // and position is used as a direct index into templates.
                activity.viewModel.templateData.value = templates[position]
            }
        }
    }
}
