package com.welsalia.base.coroutine.cache

import android.content.Context
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * The disk level of [TwoLevelCache]: a [DiskLruCache] in the app's cache folder; null when it
 * can't be opened.
 */
class DiskCache(version: Int, valueCount: Int, maxSize: Long) {
    val cache: DiskLruCache? = try {
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        DiskLruCache.open(File(context.cacheDir, "two_level_cache"), version, valueCount, maxSize)
    } catch (e: Exception) {
        null
    }
}
