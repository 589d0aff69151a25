/*
 * Keeps JSON-serialized values in a memory store and a DiskLruCache, both sized by maxSize, behind
 * one lazily created shared instance. A write serializes with a Koin-injected Moshi adapter,
 * stores the JSON in memory, then writes it to disk under the URL-encoded key. A read checks
 * memory first, falls back to disk, and deserializes whatever JSON it finds with the same adapter
 * type.
 */
package com.welsalia.base.coroutine.cache

import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent.inject
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.Charset

class TwoLevelCache {
    companion object {
        val instance by lazy { TwoLevelCache() }
    }

    /**
     * 10 MiB, that is 10,485,760 bytes, used as the limit for both levels.
     */
    val maxSize = 1024 * 1024 * 10L
    val diskVersion = 1
    val diskValueCount = 1
    val memoryCache by lazy { MemoryCache(maxSize) }
    val diskCache by lazy {
        DiskCache(
            diskVersion,
            diskValueCount,
            maxSize
        )
    }

    fun <T : Any> putCachedValue(value: T?, key: String = "", type: Type) {
        // 如果为""，则说明是不需要存储
        if (key == "" || value == null) return
        val writer = inject<Moshi>(Moshi::class.java).value.adapter<T>(type).toJson(value)
        // 内存缓存操作
        memoryCache.store.map.put(key, writer)
        // 硬盘缓存操作
        var bw: BufferedWriter? = null
        // Encoding maps a key such as "a/b c" to "a%2Fb+c" so it can act as a disk entry name.
        val encodeKey = URLEncoder.encode(key, "utf-8")
        if (diskCache.cache != null) {
            var editor: DiskLruCache.Editor? = null
            try {
                // If edit yields null, the method returns after the memory write, so that value
                // exists in memory only.
                editor = diskCache.cache?.edit(encodeKey) ?: return
                bw = BufferedWriter(OutputStreamWriter(editor.newOutputStream()))
                bw.write(writer)
                bw.flush()
                // Only a newly created entry can grow the cache, so trimming runs only then.
                if (editor.isNew) {
                    diskCache.cache?.completeEdit(editor, true)
                    diskCache.cache?.trimToSize(maxSize)
                } else {
                    diskCache.cache?.completeEdit(editor, true)
                }
                diskCache.cache?.flush()
            } catch (e: IOException) {
                try {
                    // On a write failure the edit is aborted so the partial entry is not
                    // committed.
                    editor?.abort()
                } catch (e1: IOException) {
                }
            } finally {
                try {
                    bw?.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    fun <T : Any> getCachedValue(key: String = "", type: Type): T? {
        var value: Any? = memoryCache.store.map.get(key)
        if (value == null) {
            val encodeKey = URLEncoder.encode(key, "utf-8")
            var snapShot: DiskLruCache.Snapshot? = null
            var contentFile: InputStream? = null
            try {
                snapShot = diskCache.cache?.get(encodeKey)
                // The entry has one value (diskValueCount), so stream 0 holds the whole JSON,
                // decoded with the default charset that OutputStreamWriter used when writing.
                contentFile = snapShot?.streams?.get(0)
                val content = contentFile?.let {
                    String(it.readBytes(), Charset.defaultCharset())
                }
                // A disk hit is not copied back into the memory store.
                value = content
            } catch (e: IOException) {
                try {
                    contentFile?.close()
                } catch (e1: IOException) {
                }
            } finally {
                snapShot?.close()
            }
        }
        // The value is decoded on every read; malformed JSON throws to the caller.
        return if (value != null) {
            inject<Moshi>(Moshi::class.java).value.adapter<T>(type).fromJson(value.toString()) as T?
        } else null
    }
}
