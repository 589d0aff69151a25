package com.welsalia.base.coroutine.cache

/**
 * The memory level of [TwoLevelCache]: JSON strings by key, least recently used dropped first once
 * their characters pass [maxSize].
 */
class MemoryCache(maxSize: Long) {
    val store = Store(maxSize)

    class Store(private val maxSize: Long) {
        private var usedChars = 0L
        val map: MutableMap<String, String> = object : LinkedHashMap<String, String>(16, 0.75f, true) {
            override fun put(key: String, value: String): String? {
                val old = super.put(key, value)
                usedChars += value.length - (old?.length ?: 0)
                val it = entries.iterator()
                while (usedChars > maxSize && it.hasNext()) {
                    val eldest = it.next()
                    usedChars -= eldest.value.length
                    it.remove()
                }
                return old
            }
        }
    }
}
