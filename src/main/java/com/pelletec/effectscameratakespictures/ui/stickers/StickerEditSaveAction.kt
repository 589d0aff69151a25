/*
 * Saves the sticker canvas as a timestamped JPEG, then reloads the saved file through Glide so
 * StickerBitmapTarget can store it and confirm. The folder depends on the API level, and the save
 * is abandoned when no external DCIM directory is available.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.pelletec.effectscameratakespictures.util.StorageConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StickerEditSaveAction(private val fragment: StickerEditFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireActivity()
        val storageDir = StorageConfig.stickerDirectory
        val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())

        val sb = StringBuilder()
        val path: String
        // API 29 and below use the configured sticker directory; newer versions use the
        // app-specific DCIM folder from ContextCompat.
        if (Build.VERSION.SDK_INT <= 29) {
            path = storageDir + "/image"
        } else {
            val pathsF = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DCIM)
            // getExternalFilesDirs can return an empty array or a null entry when storage is
            // unavailable, and either case ends the method without saving.
            val dcimDir = pathsF.getOrNull(0) ?: return
            path =
                dcimDir.absolutePath + File.separator + "stickercamera/image"
        }
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        // A save made at 14:05:09 is named like ..._140509.jpg, so two saves within the same
        // second get the same file name.
        val photoPath = sb.append(path).append(File.separator)
            .append(format).append(".jpg").toString()
        val photoFile =
            if (TextUtils.isEmpty(photoPath)) null else File(photoPath)
        val bitmap = fragment.binding.stickView.save(photoFile, fragment.requireActivity())
        // The Glide load runs only if the returned file exists, so a failed save shows no toast.
        if (bitmap.exists()) {
            val resultPath = bitmap.absolutePath
            Glide.with(fragment.requireContext()).asBitmap().load(resultPath)
                .into(StickerBitmapTarget(fragment, resultPath))
        }
    }
}
