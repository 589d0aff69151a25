package com.welsalia.base.coroutine.cache

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * A size-bounded file cache: each key has [valueCount] files in [directory]; an edit writes to a
 * temporary file that [completeEdit] publishes or discards; the least recently read or written
 * entries are deleted while the total passes the limit.
 */
class DiskLruCache private constructor(
    private val directory: File,
    private val valueCount: Int,
    private var maxSize: Long,
) {
    private val entries = LinkedHashMap<String, Entry>(16, 0.75f, true)
    private var size = 0L

    inner class Entry(val key: String) {
        var size = 0L
        var readable = false
        var editor: Editor? = null
        fun clean(i: Int) = File(directory, "$key.$i")
        fun dirty(i: Int) = File(directory, "$key.$i.tmp")
    }

    inner class Editor(val entry: Entry) {
        /** True when the key had no published value when the edit began. */
        val isNew: Boolean = !entry.readable

        fun newOutputStream(index: Int = 0): OutputStream = FileOutputStream(entry.dirty(index))

        @Throws(IOException::class)
        fun abort() = completeEdit(this, false)
    }

    class Snapshot(val streams: List<InputStream>) {
        fun close() = streams.forEach { runCatching { it.close() } }
    }

    @Synchronized
    fun edit(key: String): Editor? {
        val entry = entries.getOrPut(key) { Entry(key) }
        if (entry.editor != null) return null
        return Editor(entry).also { entry.editor = it }
    }

    @Synchronized
    @Throws(IOException::class)
    fun completeEdit(editor: Editor, success: Boolean) {
        val entry = editor.entry
        for (i in 0 until valueCount) {
            val dirty = entry.dirty(i)
            if (success && dirty.exists()) {
                val clean = entry.clean(i)
                clean.delete()
                if (!dirty.renameTo(clean)) throw IOException("rename failed: $dirty")
            } else {
                dirty.delete()
            }
        }
        entry.editor = null
        if (success) {
            size -= entry.size
            entry.size = (0 until valueCount).sumOf { entry.clean(it).length() }
            size += entry.size
            entry.readable = true
        } else if (!entry.readable) {
            entries.remove(entry.key)
        }
        trimToSize(maxSize)
    }

    @Synchronized
    fun get(key: String): Snapshot? {
        val entry = entries[key] ?: return null
        if (!entry.readable) return null
        val streams = ArrayList<InputStream>()
        return try {
            for (i in 0 until valueCount) streams += FileInputStream(entry.clean(i))
            Snapshot(streams)
        } catch (e: IOException) {
            streams.forEach { runCatching { it.close() } }
            null
        }
    }

    /** Deletes least recently used published entries until the total is at most [limit] bytes. */
    @Synchronized
    fun trimToSize(limit: Long) {
        val it = entries.values.iterator()
        while (size > limit && it.hasNext()) {
            val entry = it.next()
            if (entry.editor != null || !entry.readable) continue
            for (i in 0 until valueCount) entry.clean(i).delete()
            size -= entry.size
            it.remove()
        }
    }

    /** Entries go straight to their files when an edit completes, so nothing is left to write. */
    fun flush() {}

    companion object {
        /** Opens the cache in [directory], taking in the files a former instance left there. */
        @Throws(IOException::class)
        fun open(directory: File, appVersion: Int, valueCount: Int, maxSize: Long): DiskLruCache {
            if (!directory.isDirectory && !directory.mkdirs()) throw IOException("no directory: $directory")
            val cache = DiskLruCache(directory, valueCount, maxSize)
            directory.listFiles()?.sortedBy { it.lastModified() }?.forEach { file ->
                val name = file.name
                if (name.endsWith(".tmp")) {
                    file.delete()
                } else if (name.endsWith(".0")) {
                    val key = name.removeSuffix(".0")
                    val entry = cache.Entry(key)
                    if ((0 until valueCount).all { entry.clean(it).exists() }) {
                        entry.size = (0 until valueCount).sumOf { entry.clean(it).length() }
                        entry.readable = true
                        cache.entries[key] = entry
                        cache.size += entry.size
                    }
                }
            }
            return cache
        }
    }
}
