/*
 * Looks up key in TwoLevelCache and, on a hit, passes the decoded value to cacheCallback. Any
 * exception, including a JSON parse failure or one thrown by the callback, is logged and
 * swallowed.
 */
package com.welsalia.base.coroutine.cache

import kotlinx.coroutines.coroutineScope
import logging.DebugLogger
import java.lang.reflect.Type

suspend fun <T : Any> cacheFetchCoroutine(
    key: String,
    type: Type,
    request: suspend () -> T,
    cacheCallback: (suspend (T) -> Unit)?,
    netCallback: (suspend (T) -> Unit)?,
) {
    var cache: T? = null
    coroutineScope {
        try {
            // A miss yields null, and cacheCallback is then not invoked.
            cache = TwoLevelCache.instance.getCachedValue<T>(key, type)
            cache?.let { cacheCallback?.invoke(it) }
        } catch (e: Exception) {
            DebugLogger.log(
                "cache executeFail, key: $key, type: $type, request: $request, cacheCallback: $cacheCallback, netCallback: $netCallback"
            )
        }
    }
}
