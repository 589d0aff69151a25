package com.welsalia.base.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object ImageSaveUtils {

    /**
     * Saves [bitmap] as the JPEG "[name].jpg" ([name] as it is when it ends in ".jpg") in the shared folder [dir] (such as "/Pictures/") and
     * makes it known to the gallery. Gives the saved image's uri, or null when it could not be saved.
     */
    @JvmStatic
    fun saveBitmap(context: Context, dir: String, bitmap: Bitmap, name: String): Uri? {
        val fileName = if (name.endsWith(".jpg")) name else "$name.jpg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, dir.trim('/'))
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
            if (!saved) {
                resolver.delete(uri, null, null)
                return null
            }
            return uri
        }
        @Suppress("DEPRECATION")
        val folder = File(Environment.getExternalStorageDirectory(), dir)
        if (!folder.exists() && !folder.mkdirs()) {
            return null
        }
        val file = File(folder, fileName)
        val saved = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        if (!saved) {
            return null
        }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        return Uri.fromFile(file)
    }
}
