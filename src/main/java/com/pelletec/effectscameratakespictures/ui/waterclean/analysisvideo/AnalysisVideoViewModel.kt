package com.pelletec.effectscameratakespictures.ui.waterclean.analysisvideo

import android.app.Application
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import api.HttpConfig
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.DebugLogger
import okhttp3.Request

/** The parsed video's screen: [saveVideo] keeps the video in the gallery. */
class AnalysisVideoViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Downloads the video at [url] into the shared Movies folder as an MP4 and makes it known to the gallery.
     * Gives the saved video's uri, or null when it could not be downloaded or written.
     */
    suspend fun saveVideo(url: String): Uri? = withContext(Dispatchers.IO) {
        try {
            HttpConfig().okHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    DebugLogger.log("视频下载失败：${response.code}")
                    return@withContext null
                }
                body.byteStream().use { write(it, "video_${System.currentTimeMillis()}.mp4") }
            }
        } catch (e: IOException) {
            DebugLogger.log("视频保存失败：${e.message}")
            null
        }
    }

    private fun write(input: InputStream, fileName: String): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            val resolver = app.contentResolver
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            val output = resolver.openOutputStream(uri)
            if (output == null) {
                resolver.delete(uri, null, null)
                return null
            }
            try {
                output.use { input.copyTo(it) }
            } catch (e: IOException) {
                resolver.delete(uri, null, null)
                throw e
            }
            return uri
        }
        @Suppress("DEPRECATION")
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        if (!folder.exists() && !folder.mkdirs()) {
            return null
        }
        val file = File(folder, fileName)
        file.outputStream().use { input.copyTo(it) }
        MediaScannerConnection.scanFile(app, arrayOf(file.absolutePath), arrayOf("video/mp4"), null)
        return Uri.fromFile(file)
    }
}
